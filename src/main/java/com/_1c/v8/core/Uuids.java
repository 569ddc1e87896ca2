/*
 * Converts a UUID to and from 16 bytes at a given array offset. The last eight bytes hold the low
 * 64 bits in plain big-endian order, but in the first eight bytes the 4-byte group and the two
 * 2-byte groups are each stored low byte first. toBinary writes exactly the layout fromBinary
 * reads, so the two round-trip. The shorter overloads use offset 0, and the one-argument toBinary
 * allocates the array.
 */
package com._1c.v8.core;

import com.google.common.base.Preconditions;

import java.util.UUID;

/**
 * Предоставляет набор методов для сериализации объектов {@link UUID}.
 */
public final class Uuids
{
    /**
     * Размер.
     */
    private static final int UUID_SIZE = 16;

    /**
     * Конструктор.
     */
    private Uuids()
    {
    }

    /**
     * Десериализовать одиночный объект.
     * 
     * @param bytes  байты
     * @param offset смещение
     * @return объект
     */
    public static UUID fromBinary(byte[] bytes, int offset)
    {
        // Guava's checkArgument throws IllegalArgumentException; together these checks require
        // offset through offset+15 to lie inside the array.
        Preconditions.checkArgument(bytes != null, "bytes must not be null"); //$NON-NLS-1$
        Preconditions.checkArgument(offset >= 0, "offset must not be negative"); //$NON-NLS-1$
        Preconditions.checkArgument((bytes.length - offset) >= UUID_SIZE,
            "length of data must be at least " + UUID_SIZE + " bytes"); //$NON-NLS-1$ //$NON-NLS-2$

        // Bytes 8 to 15 form lsb, byte 8 highest. Casting a byte to long sign-extends it, so each
        // mask keeps only the 8 bits at the shifted position; as the ranges do not overlap, +=
        // acts like a bitwise OR.
        long lsb = 0;
        lsb += (0xff & bytes[offset + 15]);
        lsb += (0xffffL & (((long)bytes[offset + 14]) << 8));
        lsb += (0xffffff & (((long)bytes[offset + 13]) << 16));
        lsb += (0xffffffffL & (((long)bytes[offset + 12]) << 24));
        lsb += (0xffffffffffL & (((long)bytes[offset + 11]) << 32));
        lsb += (0xffffffffffffL & (((long)bytes[offset + 10]) << 40));
        lsb += (0xffffffffffffffL & (((long)bytes[offset + 9]) << 48));
        // No mask is needed: shifting by 56 pushes the sign-extended bits out of the long.
        lsb += (((long)bytes[offset + 8]) << 56);

        // msb reads bytes in the order 3,2,1,0,5,4,7,6 from high to low; for the bytes 00 to 0F at
        // offset 0 this gives 0x0302010005040706 and lsb 0x08090A0B0C0D0E0F, so the UUID
        // 03020100-0504-0706-0809-0a0b0c0d0e0f.
        long msb = 0;
        msb += (0xff & bytes[offset + 6]);
        msb += (0xffff & (((long)bytes[offset + 7]) << 8));
        msb += (0xffffff & (((long)bytes[offset + 4]) << 16));
        msb += (0xffffffffL & (((long)bytes[offset + 5]) << 24));
        msb += (0xffffffffffL & (((long)bytes[offset + 0]) << 32));
        msb += (0xffffffffffffL & (((long)bytes[offset + 1]) << 40));
        msb += (0xffffffffffffffL & (((long)bytes[offset + 2]) << 48));
        msb += (((long)bytes[offset + 3]) << 56);
        return new UUID(msb, lsb);
    }

    /**
     * Десериализовать одиночный объект.
     * 
     * @param bytes данные
     * @return объект
     */
    public static UUID fromBinary(byte[] bytes)
    {
        return fromBinary(bytes, 0);
    }

    /**
     * Сериализовать одиночный объект.
     * 
     * @param uuid   объект
     * @param bytes  байты
     * @param offset смещение
     */
    public static void toBinary(UUID uuid, byte[] bytes, int offset)
    {
        Preconditions.checkArgument(uuid != null, "uuid must not be null"); //$NON-NLS-1$
        Preconditions.checkArgument(bytes != null, "bytes must not be null"); //$NON-NLS-1$
        Preconditions.checkArgument(offset >= 0, "offset must not be negative"); //$NON-NLS-1$
        Preconditions.checkArgument((bytes.length - offset) >= UUID_SIZE,
            "length of data must be at least " + UUID_SIZE + " bytes"); //$NON-NLS-1$ //$NON-NLS-2$

        long lsb = uuid.getLeastSignificantBits();
        long msb = uuid.getMostSignificantBits();
        // Writing runs from offset+15 down to offset; positions 15 to 8 take lsb from its lowest
        // byte up, which reverses the read order in fromBinary.
        int index = offset + 15;
        bytes[index--] = (byte)(0xff & lsb);
        bytes[index--] = (byte)(0xff & (lsb >> 8));
        bytes[index--] = (byte)(0xff & (lsb >> 16));
        bytes[index--] = (byte)(0xff & (lsb >> 24));
        bytes[index--] = (byte)(0xff & (lsb >> 32));
        bytes[index--] = (byte)(0xff & (lsb >> 40));
        bytes[index--] = (byte)(0xff & (lsb >> 48));
        bytes[index--] = (byte)(0xff & (lsb >> 56));
        // Positions 7 to 0 get msb bytes 1,0,3,2,7,6,5,4 (counting from the low byte), the exact
        // inverse of the mixed order read into msb.
        bytes[index--] = (byte)(0xff & (msb >> 8));
        bytes[index--] = (byte)(0xff & msb);
        bytes[index--] = (byte)(0xff & (msb >> 24));
        bytes[index--] = (byte)(0xff & (msb >> 16));
        bytes[index--] = (byte)(0xff & (msb >> 56));
        bytes[index--] = (byte)(0xff & (msb >> 48));
        bytes[index--] = (byte)(0xff & (msb >> 40));
        bytes[index] = (byte)(0xff & (msb >> 32));
    }

    /**
     * Сериализовать одиночный объект.
     * 
     * @param uuid  объект
     * @param bytes байты
     */
    public static void toBinary(UUID uuid, byte[] bytes)
    {
        toBinary(uuid, bytes, 0);
    }

    /**
     * Сериализовать одиночный объект.
     * 
     * @param uuid объект
     * @return данные
     */
    public static byte[] toBinary(UUID uuid)
    {
        // Any null uuid is still rejected by the checks in the three-argument overload, before any
        // byte is written.
        byte[] bytes = new byte[UUID_SIZE];
        toBinary(uuid, bytes);
        return bytes;
    }
}
