package com.lanvenix.pospos.digitalscale;

import java.nio.ByteOrder;

/**
 * Hex text of the bytes a scale sends or is sent, for the settings screen's raw log.
 */
public class HexDumpJava {
    private static final char[] HEX_LOWER = "0123456789abcdef".toCharArray();
    private static final char[] HEX_UPPER = "0123456789ABCDEF".toCharArray();

    /** Two hex digits a byte, no separator; LITTLE_ENDIAN lists the bytes from the last to the first. */
    public static String encode(byte[] data, boolean upperCase, ByteOrder order) {
        char[] digits = upperCase ? HEX_UPPER : HEX_LOWER;
        StringBuilder out = new StringBuilder(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            int b = data[order == ByteOrder.LITTLE_ENDIAN ? data.length - 1 - i : i] & 0xFF;
            out.append(digits[b >> 4]).append(digits[b & 0x0F]);
        }
        return out.toString();
    }

    /** The characters of hex text (pairs of digits; white space is skipped). */
    public static String hexToAscii(String hex) {
        String digits = hex.replaceAll("\\s", "");
        StringBuilder out = new StringBuilder(digits.length() / 2);
        for (int i = 0; i + 1 < digits.length(); i += 2) {
            out.append((char) Integer.parseInt(digits.substring(i, i + 2), 16));
        }
        return out.toString();
    }

    /** A dump of 16 bytes a line: offset, the bytes in hex, then the printable characters ('.' for others). */
    public static String dumpHexString(byte[] data) {
        StringBuilder out = new StringBuilder();
        for (int offset = 0; offset < data.length; offset += 16) {
            if (offset > 0) out.append('\n');
            out.append(String.format("0x%08X ", offset));
            int end = Math.min(offset + 16, data.length);
            StringBuilder chars = new StringBuilder();
            for (int i = offset; i < offset + 16; i++) {
                if (i < end) {
                    int b = data[i] & 0xFF;
                    out.append(HEX_UPPER[b >> 4]).append(HEX_UPPER[b & 0x0F]).append(' ');
                    chars.append(b >= 0x20 && b < 0x7F ? (char) b : '.');
                } else {
                    out.append("   ");
                }
            }
            out.append(' ').append(chars);
        }
        return out.toString();
    }
}
