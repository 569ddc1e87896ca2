/*
 * Tests CompatibilityMode lookups: fromString by term and valueOf by integer value must return the
 * same constant instance, unknown input yields null, and a null term throws NullPointerException.
 */
package com._1c.v8.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

/**
 * Тесты {@link CompatibilityMode}.
 */
class CompatibilityModeTest
{
    /**
     * Поиск по термину.
     */
    @Test
    void fromStringFindsModeByTerm()
    {
        CompatibilityMode mode = CompatibilityMode.fromString("Version8_3_8"); //$NON-NLS-1$
        assertSame(CompatibilityMode.VERSION_8_3_8, mode);
        // toString gives the term, not the constant name VERSION_8_3_8.
        assertEquals("Version8_3_8", mode.toString()); //$NON-NLS-1$
    }

    /**
     * Поиск по значению.
     */
    @Test
    void valueOfFindsModeByValue()
    {
        // The value 80214 is not spelled like the name VERSION_8_2_16, so it is checked against a
        // literal.
        assertSame(CompatibilityMode.VERSION_8_2_16, CompatibilityMode.valueOf(80214));
    }

    /**
     * Константы поиска совпадают с аргументами конструктора у каждого режима.
     */
    @Test
    void everyModeIsFoundByItsTermAndValue()
    {
        // If two constants shared a term or value, lookup would return the other one and this
        // round trip would fail.
        for (CompatibilityMode mode : CompatibilityMode.values())
        {
            assertSame(mode, CompatibilityMode.fromString(mode.getTerm()), mode.name());
            assertSame(mode, CompatibilityMode.valueOf(mode.getValue()), mode.name());
        }
    }

    /**
     * Неизвестные термин и значение, термин null.
     */
    @Test
    void unknownTermOrValueGivesNullAndNullTermThrows()
    {
        // Term matching is case-sensitive: only the lowercase first letter differs from the known
        // term.
        assertNull(CompatibilityMode.fromString("version8_3_8")); //$NON-NLS-1$
        assertNull(CompatibilityMode.valueOf(80300));
        assertThrows(NullPointerException.class, () -> CompatibilityMode.fromString(null));
    }
}
