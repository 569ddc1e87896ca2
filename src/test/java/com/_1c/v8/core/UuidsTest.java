package com._1c.v8.core;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;

/**
 * Тесты {@link Uuids}.
 */
class UuidsTest
{
    /**
     * Пример из комментария.
     */
    private static final UUID UUID_EXAMPLE = UUID.fromString("00112233-4455-6677-8899-aabbccddeeff"); //$NON-NLS-1$

    /**
     * Байты примера из комментария.
     */
    private static final byte[] BYTES_EXAMPLE = bytes(0x33, 0x22, 0x11, 0x00, 0x55, 0x44, 0x77, 0x66, 0x88, 0x99,
        0xaa, 0xbb, 0xcc, 0xdd, 0xee, 0xff);

    /**
     * Объект со старшим битом в байтах обеих половин.
     */
    private static final UUID UUID_HIGH_BIT = UUID.fromString("f0e1d2c3-b4a5-9687-f8e9-dacbbcad9e8f"); //$NON-NLS-1$

    /**
     * Байты объекта со старшим битом.
     */
    private static final byte[] BYTES_HIGH_BIT = bytes(0xc3, 0xd2, 0xe1, 0xf0, 0xa5, 0xb4, 0x87, 0x96, 0xf8, 0xe9,
        0xda, 0xcb, 0xbc, 0xad, 0x9e, 0x8f);

    /**
     * Чтение объекта из байтов.
     */
    @Test
    void fromBinaryReadsGuidLayout()
    {
        assertEquals(UUID_EXAMPLE, Uuids.fromBinary(BYTES_EXAMPLE));
    }

    /**
     * Запись объекта в байты.
     */
    @Test
    void toBinaryWritesGuidLayout()
    {
        assertArrayEquals(BYTES_EXAMPLE, Uuids.toBinary(UUID_EXAMPLE));
    }

    /**
     * Старшие биты и ненулевое смещение: запись касается только 16 байтов, чтение возвращает объект.
     */
    @Test
    void highBitBytesAtOffsetRoundTrip()
    {
        byte[] data = new byte[21];
        Arrays.fill(data, (byte)0x5c);
        Uuids.toBinary(UUID_HIGH_BIT, data, 3);

        byte[] expected = new byte[21];
        Arrays.fill(expected, (byte)0x5c);
        System.arraycopy(BYTES_HIGH_BIT, 0, expected, 3, 16);
        assertArrayEquals(expected, data);
        assertEquals(UUID_HIGH_BIT, Uuids.fromBinary(data, 3));
    }

    /**
     * Недопустимые аргументы чтения.
     */
    @Test
    void fromBinaryRejectsBadArguments()
    {
        assertThrows(IllegalArgumentException.class, () -> Uuids.fromBinary(null));
        assertThrows(IllegalArgumentException.class, () -> Uuids.fromBinary(new byte[16], -1));
        assertThrows(IllegalArgumentException.class, () -> Uuids.fromBinary(new byte[17], 2));
    }

    /**
     * Недопустимые аргументы записи.
     */
    @Test
    void toBinaryRejectsBadArguments()
    {
        assertThrows(IllegalArgumentException.class, () -> Uuids.toBinary(null));
        assertThrows(IllegalArgumentException.class, () -> Uuids.toBinary(UUID_EXAMPLE, null));
        assertThrows(IllegalArgumentException.class, () -> Uuids.toBinary(UUID_EXAMPLE, new byte[16], -1));
        assertThrows(IllegalArgumentException.class, () -> Uuids.toBinary(UUID_EXAMPLE, new byte[17], 2));
    }

    /**
     * Собрать массив байтов.
     * 
     * @param values значения байтов
     * @return массив байтов
     */
    private static byte[] bytes(int... values)
    {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++)
        {
            result[i] = (byte)values[i];
        }
        return result;
    }
}
