// Stand-in of Forge 1.12.2 for running the mod here, not the real thing.
package net.minecraftforge.fml.common.network;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;

/** Forge's buffer helpers: varints (7 bits a byte, low first) and UTF-8 strings as varint length then bytes. */
public class ByteBufUtils
{
    public static int varIntByteCount(int toCount)
    {
        int count = 1;
        while ((toCount & -128) != 0)
        {
            toCount >>>= 7;
            count++;
        }
        return count;
    }

    public static int readVarInt(ByteBuf buf, int maxSize)
    {
        if (maxSize <= 0 || maxSize >= 6)
        {
            throw new IllegalArgumentException("Varint length is between 1 and 5, not " + maxSize);
        }
        int value = 0;
        int read = 0;
        byte b;
        do
        {
            b = buf.readByte();
            value |= (b & 127) << (read++ * 7);
            if (read > maxSize)
            {
                throw new RuntimeException("Varint too big");
            }
        }
        while ((b & 128) == 128);
        return value;
    }

    public static void writeVarInt(ByteBuf to, int toWrite, int maxSize)
    {
        if (varIntByteCount(toWrite) > maxSize)
        {
            throw new IllegalArgumentException("Integer is too big for " + maxSize + " bytes");
        }
        while ((toWrite & -128) != 0)
        {
            to.writeByte(toWrite & 127 | 128);
            toWrite >>>= 7;
        }
        to.writeByte(toWrite);
    }

    public static String readUTF8String(ByteBuf from)
    {
        int len = readVarInt(from, 2);
        String str = from.toString(from.readerIndex(), len, StandardCharsets.UTF_8);
        from.readerIndex(from.readerIndex() + len);
        return str;
    }

    public static void writeUTF8String(ByteBuf to, String string)
    {
        byte[] bytes = string.getBytes(StandardCharsets.UTF_8);
        if (varIntByteCount(bytes.length) >= 3)
        {
            throw new IllegalArgumentException("The string is too long for this encoding.");
        }
        writeVarInt(to, bytes.length, 2);
        to.writeBytes(bytes);
    }
}
