/*
 * Maps each compatibility mode to an int value and a string term, and back. The enum constants
 * carry both; the static int and String constants repeat them because switch case labels must be
 * compile-time constants. fromString and valueOf(int) each run a switch over those constants and
 * return null for an unknown input. getTerm and toString both give the term, so a term read back
 * through fromString yields the same constant.
 */
package com._1c.v8.core;

/**
 * Режим совместимости.
 */
public enum CompatibilityMode
{
    /**
     * DONT_USE is declared first but has the largest value, so ordinal() and compareTo follow
     * declaration order and not value order; the values also jump, from 2 to 80214.
     */
    DONT_USE(80309, "DontUse"),
    VERSION_8_1(1, "Version8_1"),
    VERSION_8_2_13(2, "Version8_2_13"),
    VERSION_8_2_16(80214, "Version8_2_16"),
    VERSION_8_3_1(80301, "Version8_3_1"),
    VERSION_8_3_2(80302, "Version8_3_2"),
    VERSION_8_3_3(80303, "Version8_3_3"),
    VERSION_8_3_4(80304, "Version8_3_4"),
    VERSION_8_3_5(80305, "Version8_3_5"),
    VERSION_8_3_6(80306, "Version8_3_6"),
    VERSION_8_3_7(80307, "Version8_3_7"),
    VERSION_8_3_8(80308, "Version8_3_8");

    /**
     * These constants must stay equal to the constructor arguments above; adding a mode needs an
     * enum entry, an int constant, a String constant and a case in each switch.
     */
    public static final int DONT_USE_VALUE = 80309;
    public static final int VERSION_8_1_VALUE = 1;
    public static final int VERSION_8_2_13_VALUE = 2;
    public static final int VERSION_8_2_16_VALUE = 80214;
    public static final int VERSION_8_3_1_VALUE = 80301;
    public static final int VERSION_8_3_2_VALUE = 80302;
    public static final int VERSION_8_3_3_VALUE = 80303;
    public static final int VERSION_8_3_4_VALUE = 80304;
    public static final int VERSION_8_3_5_VALUE = 80305;
    public static final int VERSION_8_3_6_VALUE = 80306;
    public static final int VERSION_8_3_7_VALUE = 80307;
    public static final int VERSION_8_3_8_VALUE = 80308;
    public static final String DONT_USE_TERM = "DontUse"; //$NON-NLS-1$
    public static final String VERSION_8_1_TERM = "Version8_1"; //$NON-NLS-1$
    public static final String VERSION_8_2_13_TERM = "Version8_2_13"; //$NON-NLS-1$
    public static final String VERSION_8_2_16_TERM = "Version8_2_16"; //$NON-NLS-1$
    public static final String VERSION_8_3_1_TERM = "Version8_3_1"; //$NON-NLS-1$
    public static final String VERSION_8_3_2_TERM = "Version8_3_2"; //$NON-NLS-1$
    public static final String VERSION_8_3_3_TERM = "Version8_3_3"; //$NON-NLS-1$
    public static final String VERSION_8_3_4_TERM = "Version8_3_4"; //$NON-NLS-1$
    public static final String VERSION_8_3_5_TERM = "Version8_3_5"; //$NON-NLS-1$
    public static final String VERSION_8_3_6_TERM = "Version8_3_6"; //$NON-NLS-1$
    public static final String VERSION_8_3_7_TERM = "Version8_3_7"; //$NON-NLS-1$
    public static final String VERSION_8_3_8_TERM = "Version8_3_8"; //$NON-NLS-1$

    /**
     * Значение.
     */
    private final int value;

    /**
     * Термин.
     */
    private final String term;

    /**
     * Конструктор.
     * 
     * @param value значение
     * @param term  термин
     */
    private CompatibilityMode(int value, String term)
    {
        this.value = value;
        this.term = term;
    }

    /**
     * Получить режим совместимости по термину.
     * 
     * @param term термин
     * @return режим совместимости
     */
    public static CompatibilityMode fromString(String term)
    {
        // A null term throws NullPointerException here, because a switch on a String dereferences
        // it; matching is exact and case-sensitive, so "version8_1" falls to default and gives
        // null.
        switch (term)
        {
        case DONT_USE_TERM:
            return DONT_USE;
        case VERSION_8_1_TERM:
            return VERSION_8_1;
        case VERSION_8_2_13_TERM:
            return VERSION_8_2_13;
        case VERSION_8_2_16_TERM:
            return VERSION_8_2_16;
        case VERSION_8_3_1_TERM:
            return VERSION_8_3_1;
        case VERSION_8_3_2_TERM:
            return VERSION_8_3_2;
        case VERSION_8_3_3_TERM:
            return VERSION_8_3_3;
        case VERSION_8_3_4_TERM:
            return VERSION_8_3_4;
        case VERSION_8_3_5_TERM:
            return VERSION_8_3_5;
        case VERSION_8_3_6_TERM:
            return VERSION_8_3_6;
        case VERSION_8_3_7_TERM:
            return VERSION_8_3_7;
        case VERSION_8_3_8_TERM:
            return VERSION_8_3_8;
        default:
            return null;
        }
    }

    /**
     * Получить режим совместимости по значению.
     * 
     * @param value значение
     * @return режим совместимости
     */
    public static CompatibilityMode valueOf(int value)
    {
        // This overloads the enum's implicit valueOf(String), which looks a constant up by its
        // name (such as "VERSION_8_1") and throws on a miss; this one takes the number and returns
        // null on a miss, so 80214 gives VERSION_8_2_16 and 0 gives null.
        switch (value)
        {
        case DONT_USE_VALUE:
            return DONT_USE;
        case VERSION_8_1_VALUE:
            return VERSION_8_1;
        case VERSION_8_2_13_VALUE:
            return VERSION_8_2_13;
        case VERSION_8_2_16_VALUE:
            return VERSION_8_2_16;
        case VERSION_8_3_1_VALUE:
            return VERSION_8_3_1;
        case VERSION_8_3_2_VALUE:
            return VERSION_8_3_2;
        case VERSION_8_3_3_VALUE:
            return VERSION_8_3_3;
        case VERSION_8_3_4_VALUE:
            return VERSION_8_3_4;
        case VERSION_8_3_5_VALUE:
            return VERSION_8_3_5;
        case VERSION_8_3_6_VALUE:
            return VERSION_8_3_6;
        case VERSION_8_3_7_VALUE:
            return VERSION_8_3_7;
        case VERSION_8_3_8_VALUE:
            return VERSION_8_3_8;
        default:
            return null;
        }
    }

    /**
     * Получить значение режима совместимости.
     * 
     * @return значение режима совместимости
     */
    public int getValue()
    {
        return value;
    }

    /**
     * Получить термин режима совместимости.
     * 
     * @return термин режима совместимости
     */
    public String getTerm()
    {
        return term;
    }

    @Override
    public String toString()
    {
        // Returning the term instead of name() means fromString(mode.toString()) returns mode,
        // while the name, such as VERSION_8_3_1, would not match any case.
        return term;
    }
}
