/*
 * Builds a fixed 1258-byte array one position at a time, testing each byte against a 32-bit SHA-1
 * prefix. sha1_32 reduces a whole buffer to the first four bytes of its digest. buildAuthBlob
 * fills positions 0 to 1257 in ascending order. For most positions it tries a small range of
 * values, hashes the entire buffer after each try, and stops when the prefix equals a hard-coded
 * int. Each target therefore depends on every earlier byte being final and every later byte still
 * being zero, so the steps must run in this exact order on a freshly zeroed array.
 */
package com.ry.faceunity;

import java.security.MessageDigest;

/**
 * Holds only static members and keeps no fields, so nothing needs setting up and each
 * buildAuthBlob call starts from its own new array.
 */
public class AuthPack {

    // First four bytes of the SHA-1 digest as a big-endian int, or 0 on failure.
    public static int sha1_32(byte[] data) {
        // The accumulator starts at 0 so the four += steps below build the int from scratch.
        int sha1_val = 0;
        try {
            // A new MessageDigest per call means no digest state carries over between calls; if no
            // provider supplies the algorithm, getInstance throws and the catch yields 0.
            MessageDigest digest = MessageDigest.getInstance("SHA1");
            // Hashes every byte of the array, all 1258 when called from buildAuthBlob, and returns
            // a 20-byte digest of which only bytes 0 to 3 are used.
            byte[] result = digest.digest(data);

            // & 0xff turns the signed byte into 0..255 before shifting, e.g. -102 becomes 154, and
            // 154 << 24 sets the sign bit, which is why many targets in buildAuthBlob are
            // negative.
            sha1_val += (result[0] & 0xff) << 24;
            // The four shifted parts fill disjoint 8-bit fields, so adding them never carries and
            // gives the same int as OR-ing them.
            sha1_val += (result[1] & 0xff) << 16;
            sha1_val += (result[2] & 0xff) << 8;
            // The shift by 0 leaves digest byte 3 in bits 0 to 7, completing a big-endian read of
            // bytes 0 to 3.
            sha1_val += (result[3] & 0xff) << 0;
        } catch (Exception e) {
            // A failure result of 0 cannot be told apart from a digest whose first four bytes are
            // all zero.
            sha1_val = 0;
        }
        return sha1_val;
    }

    // Rebuilds the blob byte by byte: each byte is searched in a small range until the
    // SHA-1 prefix of the whole buffer matches the expected value.
    public static byte[] buildAuthBlob() {
        // Java zero-fills new arrays, so every position not yet reached is 0 while earlier
        // positions are hashed; each target below holds only for that state.
        byte[] data = new byte[1258];
        // Position 0 tries 7 values from 32 to 38 and hashes the full buffer after each; a match
        // breaks with the matching value kept, while no match leaves the last try, 38.
        for (int i = 32; i < 39; i++) {
            // The (byte) cast leaves every value in this file unchanged, because all ranges lie
            // within -128..127.
            data[0] = (byte) i;
            int sha1_val = sha1_32(data);
            // A target is compared as a signed int because sha1_32 returns the raw 32-bit pattern,
            // so a prefix with its top bit set shows as negative.
            if (sha1_val == 1796848394) {
                // Breaking freezes data[0] before position 1 is searched, since every later hash
                // covers this byte.
                break;
            }
        }
        // 10 values from -84 to -75; no match leaves -75.
        for (int i = -84; i < -74; i++) {
            data[1] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 73236766) {
                break;
            }
        }
        // 6 values from -13 to -8; no match leaves -8.
        for (int i = -13; i < -7; i++) {
            data[2] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1105977728) {
                break;
            }
        }
        // 10 values from 79 to 88; no match leaves 88.
        for (int i = 79; i < 89; i++) {
            data[3] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 53988946) {
                break;
            }
        }
        // 8 values from -128 to -121; no match leaves -121.
        for (int i = -128; i < -120; i++) {
            data[4] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -261594025) {
                break;
            }
        }
        // 13 values from -128 to -116; no match leaves -116.
        for (int i = -128; i < -115; i++) {
            data[5] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1765681866) {
                break;
            }
        }
        // 9 values from -128 to -120; no match leaves -120.
        for (int i = -128; i < -119; i++) {
            data[6] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -143682229) {
                break;
            }
        }
        // 27 values from -66 to -40; no match leaves -40.
        for (int i = -66; i < -39; i++) {
            data[7] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1393392097) {
                break;
            }
        }
        // 21 values from 23 to 43; no match leaves 43.
        for (int i = 23; i < 44; i++) {
            data[8] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1248784414) {
                break;
            }
        }
        // 13 values from 97 to 109; no match leaves 109.
        for (int i = 97; i < 110; i++) {
            data[9] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 702000417) {
                break;
            }
        }
        // 9 values from 96 to 104; no match leaves 104.
        for (int i = 96; i < 105; i++) {
            data[10] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 337853335) {
                break;
            }
        }
        // 19 values from 0 to 18; no match leaves 18.
        for (int i = 0; i < 19; i++) {
            data[11] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1127157084) {
                break;
            }
        }
        // 7 values from 70 to 76; no match leaves 76.
        for (int i = 70; i < 77; i++) {
            data[12] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2100772907) {
                break;
            }
        }
        // 9 values from -23 to -15; no match leaves -15.
        for (int i = -23; i < -14; i++) {
            data[13] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -953689639) {
                break;
            }
        }
        // 12 values from -104 to -93; no match leaves -93.
        for (int i = -104; i < -92; i++) {
            data[14] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1509107572) {
                break;
            }
        }
        // 26 values from -69 to -44; no match leaves -44.
        for (int i = -69; i < -43; i++) {
            data[15] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1371193007) {
                break;
            }
        }
        // 16 values from 7 to 22; no match leaves 22.
        for (int i = 7; i < 23; i++) {
            data[16] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1908673621) {
                break;
            }
        }
        // 15 values from -113 to -99; no match leaves -99.
        for (int i = -113; i < -98; i++) {
            data[17] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1489009819) {
                break;
            }
        }
        // 12 values from 6 to 17; no match leaves 17.
        for (int i = 6; i < 18; i++) {
            data[18] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -721393717) {
                break;
            }
        }
        // 14 values from -128 to -115; no match leaves -115.
        for (int i = -128; i < -114; i++) {
            data[19] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1129645600) {
                break;
            }
        }
        // 6 values from 77 to 82; no match leaves 82.
        for (int i = 77; i < 83; i++) {
            data[20] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1443994343) {
                break;
            }
        }
        // 25 values from 35 to 59; no match leaves 59.
        for (int i = 35; i < 60; i++) {
            data[21] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 420918793) {
                break;
            }
        }
        // 6 values from 104 to 109; no match leaves 109.
        for (int i = 104; i < 110; i++) {
            data[22] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1596734515) {
                break;
            }
        }
        // 17 values from -128 to -112; no match leaves -112.
        for (int i = -128; i < -111; i++) {
            data[23] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -997849495) {
                break;
            }
        }
        // 5 values from 9 to 13; no match leaves 13.
        for (int i = 9; i < 14; i++) {
            data[24] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2101280119) {
                break;
            }
        }
        // 8 values from 120 to 127; no match leaves 127.
        for (int i = 120; i < 128; i++) {
            data[25] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1606845047) {
                break;
            }
        }
        // 21 values from -85 to -65; no match leaves -65.
        for (int i = -85; i < -64; i++) {
            data[26] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1995301193) {
                break;
            }
        }
        // 3 values from -17 to -15; no match leaves -15.
        for (int i = -17; i < -14; i++) {
            data[27] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2003418354) {
                break;
            }
        }
        // 17 values from 39 to 55; no match leaves 55.
        for (int i = 39; i < 56; i++) {
            data[28] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -63633326) {
                break;
            }
        }
        // 23 values from -88 to -66; no match leaves -66.
        for (int i = -88; i < -65; i++) {
            data[29] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1498787395) {
                break;
            }
        }
        // 10 values from 10 to 19; no match leaves 19.
        for (int i = 10; i < 20; i++) {
            data[30] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1643783487) {
                break;
            }
        }
        // 6 values from -8 to -3; no match leaves -3.
        for (int i = -8; i < -2; i++) {
            data[31] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1344215194) {
                break;
            }
        }
        // 5 values from -51 to -47; no match leaves -47.
        for (int i = -51; i < -46; i++) {
            data[32] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1971682528) {
                break;
            }
        }
        // 18 values from -112 to -95; no match leaves -95.
        for (int i = -112; i < -94; i++) {
            data[33] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 615784543) {
                break;
            }
        }
        // 12 values from -52 to -41; no match leaves -41.
        for (int i = -52; i < -40; i++) {
            data[34] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1855179034) {
                break;
            }
        }
        // 7 values from -13 to -7; no match leaves -7.
        for (int i = -13; i < -6; i++) {
            data[35] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1259533290) {
                break;
            }
        }
        // 13 values from -84 to -72; no match leaves -72.
        for (int i = -84; i < -71; i++) {
            data[36] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1546626725) {
                break;
            }
        }
        // 16 values from 28 to 43; no match leaves 43.
        for (int i = 28; i < 44; i++) {
            data[37] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1920686865) {
                break;
            }
        }
        // 22 values from -125 to -104; no match leaves -104.
        for (int i = -125; i < -103; i++) {
            data[38] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1648860647) {
                break;
            }
        }
        // 17 values from 92 to 108; no match leaves 108.
        for (int i = 92; i < 109; i++) {
            data[39] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 332802488) {
                break;
            }
        }
        // 19 values from 67 to 85; no match leaves 85.
        for (int i = 67; i < 86; i++) {
            data[40] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1970561038) {
                break;
            }
        }
        // 16 values from 39 to 54; no match leaves 54.
        for (int i = 39; i < 55; i++) {
            data[41] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -927333547) {
                break;
            }
        }
        // 22 values from 31 to 52; no match leaves 52.
        for (int i = 31; i < 53; i++) {
            data[42] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 428369312) {
                break;
            }
        }
        // 21 values from 2 to 22; no match leaves 22.
        for (int i = 2; i < 23; i++) {
            data[43] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -44542160) {
                break;
            }
        }
        // 18 values from 64 to 81; no match leaves 81.
        for (int i = 64; i < 82; i++) {
            data[44] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1048743537) {
                break;
            }
        }
        // 12 values from -92 to -81; no match leaves -81.
        for (int i = -92; i < -80; i++) {
            data[45] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -53175040) {
                break;
            }
        }
        // 22 values from -106 to -85; no match leaves -85.
        for (int i = -106; i < -84; i++) {
            data[46] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 731574638) {
                break;
            }
        }
        // 16 values from -97 to -82; no match leaves -82.
        for (int i = -97; i < -81; i++) {
            data[47] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1992594132) {
                break;
            }
        }
        // 17 values from 12 to 28; no match leaves 28.
        for (int i = 12; i < 29; i++) {
            data[48] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1824260816) {
                break;
            }
        }
        // 4 values from 36 to 39; no match leaves 39.
        for (int i = 36; i < 40; i++) {
            data[49] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2135232046) {
                break;
            }
        }
        // 25 values from -57 to -33; no match leaves -33.
        for (int i = -57; i < -32; i++) {
            data[50] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1343906978) {
                break;
            }
        }
        // 14 values from 27 to 40; no match leaves 40.
        for (int i = 27; i < 41; i++) {
            data[51] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 87671018) {
                break;
            }
        }
        // 7 values from 116 to 122; no match leaves 122.
        for (int i = 116; i < 123; i++) {
            data[52] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -887289295) {
                break;
            }
        }
        // 28 values from 88 to 115; no match leaves 115.
        for (int i = 88; i < 116; i++) {
            data[53] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1951401814) {
                break;
            }
        }
        // 5 values from 109 to 113; no match leaves 113.
        for (int i = 109; i < 114; i++) {
            data[54] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 516677243) {
                break;
            }
        }
        // 10 values from 79 to 88; no match leaves 88.
        for (int i = 79; i < 89; i++) {
            data[55] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -546719725) {
                break;
            }
        }
        // 25 values from 15 to 39; no match leaves 39.
        for (int i = 15; i < 40; i++) {
            data[56] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1054586997) {
                break;
            }
        }
        // 23 values from -21 to 1; no match leaves 1.
        for (int i = -21; i < 2; i++) {
            data[57] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -65363238) {
                break;
            }
        }
        // 21 values from -23 to -3; no match leaves -3.
        for (int i = -23; i < -2; i++) {
            data[58] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1159908285) {
                break;
            }
        }
        // 15 values from 77 to 91; no match leaves 91.
        for (int i = 77; i < 92; i++) {
            data[59] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1579570909) {
                break;
            }
        }
        // 17 values from 61 to 77; no match leaves 77.
        for (int i = 61; i < 78; i++) {
            data[60] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 949374107) {
                break;
            }
        }
        // 17 values from -121 to -105; no match leaves -105.
        for (int i = -121; i < -104; i++) {
            data[61] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 330631189) {
                break;
            }
        }
        // 16 values from 54 to 69; no match leaves 69.
        for (int i = 54; i < 70; i++) {
            data[62] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 916810111) {
                break;
            }
        }
        // 15 values from -125 to -111; no match leaves -111.
        for (int i = -125; i < -110; i++) {
            data[63] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1864086402) {
                break;
            }
        }
        // 26 values from 81 to 106; no match leaves 106.
        for (int i = 81; i < 107; i++) {
            data[64] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1444058309) {
                break;
            }
        }
        // 5 values from 43 to 47; no match leaves 47.
        for (int i = 43; i < 48; i++) {
            data[65] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1881926714) {
                break;
            }
        }
        // 26 values from 75 to 100; no match leaves 100.
        for (int i = 75; i < 101; i++) {
            data[66] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1719191160) {
                break;
            }
        }
        // 21 values from 6 to 26; no match leaves 26.
        for (int i = 6; i < 27; i++) {
            data[67] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 109878991) {
                break;
            }
        }
        // 11 values from -85 to -75; no match leaves -75.
        for (int i = -85; i < -74; i++) {
            data[68] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1201436128) {
                break;
            }
        }
        // 23 values from -51 to -29; no match leaves -29.
        for (int i = -51; i < -28; i++) {
            data[69] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2092531175) {
                break;
            }
        }
        // 15 values from 22 to 36; no match leaves 36.
        for (int i = 22; i < 37; i++) {
            data[70] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -832633214) {
                break;
            }
        }
        // 4 values from -7 to -4; no match leaves -4.
        for (int i = -7; i < -3; i++) {
            data[71] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 995534283) {
                break;
            }
        }
        // 9 values from 6 to 14; no match leaves 14.
        for (int i = 6; i < 15; i++) {
            data[72] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -105587322) {
                break;
            }
        }
        // 15 values from 21 to 35; no match leaves 35.
        for (int i = 21; i < 36; i++) {
            data[73] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -716975330) {
                break;
            }
        }
        // 18 values from -49 to -32; no match leaves -32.
        for (int i = -49; i < -31; i++) {
            data[74] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1776694266) {
                break;
            }
        }
        // 22 values from 81 to 102; no match leaves 102.
        for (int i = 81; i < 103; i++) {
            data[75] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -51309266) {
                break;
            }
        }
        // 23 values from 30 to 52; no match leaves 52.
        for (int i = 30; i < 53; i++) {
            data[76] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -614699700) {
                break;
            }
        }
        // 26 values from -37 to -12; no match leaves -12.
        for (int i = -37; i < -11; i++) {
            data[77] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 852229055) {
                break;
            }
        }
        // 20 values from 53 to 72; no match leaves 72.
        for (int i = 53; i < 73; i++) {
            data[78] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -358584217) {
                break;
            }
        }
        // 18 values from -68 to -51; no match leaves -51.
        for (int i = -68; i < -50; i++) {
            data[79] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1907730428) {
                break;
            }
        }
        // 20 values from -48 to -29; no match leaves -29.
        for (int i = -48; i < -28; i++) {
            data[80] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 307932867) {
                break;
            }
        }
        // 3 values from 14 to 16; no match leaves 16.
        for (int i = 14; i < 17; i++) {
            data[81] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1220168612) {
                break;
            }
        }
        // 22 values from 26 to 47; no match leaves 47.
        for (int i = 26; i < 48; i++) {
            data[82] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1643537098) {
                break;
            }
        }
        // 3 values from -10 to -8; no match leaves -8.
        for (int i = -10; i < -7; i++) {
            data[83] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -698117781) {
                break;
            }
        }
        // 25 values from -97 to -73; no match leaves -73.
        for (int i = -97; i < -72; i++) {
            data[84] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1647705902) {
                break;
            }
        }
        // 19 values from 21 to 39; no match leaves 39.
        for (int i = 21; i < 40; i++) {
            data[85] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1073064788) {
                break;
            }
        }
        // 18 values from -128 to -111; no match leaves -111.
        for (int i = -128; i < -110; i++) {
            data[86] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -303004719) {
                break;
            }
        }
        // 13 values from -120 to -108; no match leaves -108.
        for (int i = -120; i < -107; i++) {
            data[87] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1324461280) {
                break;
            }
        }
        // 9 values from -92 to -84; no match leaves -84.
        for (int i = -92; i < -83; i++) {
            data[88] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -189036579) {
                break;
            }
        }
        // 28 values from -39 to -12; no match leaves -12.
        for (int i = -39; i < -11; i++) {
            data[89] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 797158114) {
                break;
            }
        }
        // 21 values from 41 to 61; no match leaves 61.
        for (int i = 41; i < 62; i++) {
            data[90] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -687231028) {
                break;
            }
        }
        // 17 values from 6 to 22; no match leaves 22.
        for (int i = 6; i < 23; i++) {
            data[91] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 110645667) {
                break;
            }
        }
        // 10 values from 97 to 106; no match leaves 106.
        for (int i = 97; i < 107; i++) {
            data[92] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1785183494) {
                break;
            }
        }
        // 5 values from 16 to 20; no match leaves 20.
        for (int i = 16; i < 21; i++) {
            data[93] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1618213596) {
                break;
            }
        }
        // 14 values from -16 to -3; no match leaves -3.
        for (int i = -16; i < -2; i++) {
            data[94] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 6243244) {
                break;
            }
        }
        // 15 values from 99 to 113; no match leaves 113.
        for (int i = 99; i < 114; i++) {
            data[95] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 365710620) {
                break;
            }
        }
        // 17 values from -99 to -83; no match leaves -83.
        for (int i = -99; i < -82; i++) {
            data[96] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -272994847) {
                break;
            }
        }
        // 24 values from -21 to 2; no match leaves 2.
        for (int i = -21; i < 3; i++) {
            data[97] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1632767508) {
                break;
            }
        }
        // 24 values from 13 to 36; no match leaves 36.
        for (int i = 13; i < 37; i++) {
            data[98] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -880573698) {
                break;
            }
        }
        // 19 values from 81 to 99; no match leaves 99.
        for (int i = 81; i < 100; i++) {
            data[99] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1025622785) {
                break;
            }
        }
        // 19 values from 12 to 30; no match leaves 30.
        for (int i = 12; i < 31; i++) {
            data[100] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1507803413) {
                break;
            }
        }
        // 26 values from -117 to -92; no match leaves -92.
        for (int i = -117; i < -91; i++) {
            data[101] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1834768500) {
                break;
            }
        }
        // 21 values from -22 to -2; no match leaves -2.
        for (int i = -22; i < -1; i++) {
            data[102] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1259545098) {
                break;
            }
        }
        // 10 values from 60 to 69; no match leaves 69.
        for (int i = 60; i < 70; i++) {
            data[103] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 991511324) {
                break;
            }
        }
        // 15 values from -128 to -114; no match leaves -114.
        for (int i = -128; i < -113; i++) {
            data[104] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -849349086) {
                break;
            }
        }
        // 15 values from 3 to 17; no match leaves 17.
        for (int i = 3; i < 18; i++) {
            data[105] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -22163097) {
                break;
            }
        }
        // 16 values from 102 to 117; no match leaves 117.
        for (int i = 102; i < 118; i++) {
            data[106] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 185887958) {
                break;
            }
        }
        // 14 values from -69 to -56; no match leaves -56.
        for (int i = -69; i < -55; i++) {
            data[107] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1225305432) {
                break;
            }
        }
        // 29 values from 59 to 87; no match leaves 87.
        for (int i = 59; i < 88; i++) {
            data[108] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 304733712) {
                break;
            }
        }
        // 20 values from -70 to -51; no match leaves -51.
        for (int i = -70; i < -50; i++) {
            data[109] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2092732558) {
                break;
            }
        }
        // 20 values from 48 to 67; no match leaves 67.
        for (int i = 48; i < 68; i++) {
            data[110] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1882633974) {
                break;
            }
        }
        // 3 values from -91 to -89; no match leaves -89.
        for (int i = -91; i < -88; i++) {
            data[111] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1071243099) {
                break;
            }
        }
        // 9 values from 70 to 78; no match leaves 78.
        for (int i = 70; i < 79; i++) {
            data[112] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -878161890) {
                break;
            }
        }
        // 20 values from 46 to 65; no match leaves 65.
        for (int i = 46; i < 66; i++) {
            data[113] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -57541055) {
                break;
            }
        }
        // 16 values from -53 to -38; no match leaves -38.
        for (int i = -53; i < -37; i++) {
            data[114] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1653930229) {
                break;
            }
        }
        // 27 values from 23 to 49; no match leaves 49.
        for (int i = 23; i < 50; i++) {
            data[115] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -164711256) {
                break;
            }
        }
        // 5 values from 67 to 71; no match leaves 71.
        for (int i = 67; i < 72; i++) {
            data[116] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1479884334) {
                break;
            }
        }
        // 14 values from -79 to -66; no match leaves -66.
        for (int i = -79; i < -65; i++) {
            data[117] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 694606244) {
                break;
            }
        }
        // 13 values from -73 to -61; no match leaves -61.
        for (int i = -73; i < -60; i++) {
            data[118] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1725662986) {
                break;
            }
        }
        // 11 values from -128 to -118; no match leaves -118.
        for (int i = -128; i < -117; i++) {
            data[119] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -981421338) {
                break;
            }
        }
        // 21 values from 42 to 62; no match leaves 62.
        for (int i = 42; i < 63; i++) {
            data[120] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 509263380) {
                break;
            }
        }
        // 17 values from 98 to 114; no match leaves 114.
        for (int i = 98; i < 115; i++) {
            data[121] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 636774036) {
                break;
            }
        }
        // 23 values from 24 to 46; no match leaves 46.
        for (int i = 24; i < 47; i++) {
            data[122] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1125948400) {
                break;
            }
        }
        // 28 values from 84 to 111; no match leaves 111.
        for (int i = 84; i < 112; i++) {
            data[123] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1109761448) {
                break;
            }
        }
        // 15 values from -83 to -69; no match leaves -69.
        for (int i = -83; i < -68; i++) {
            data[124] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1610734875) {
                break;
            }
        }
        // 24 values from -116 to -93; no match leaves -93.
        for (int i = -116; i < -92; i++) {
            data[125] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -698571393) {
                break;
            }
        }
        // 22 values from -7 to 14; no match leaves 14.
        for (int i = -7; i < 15; i++) {
            data[126] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -698571393) {
                break;
            }
        }
        // 14 values from -128 to -115; no match leaves -115.
        for (int i = -128; i < -114; i++) {
            data[127] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -302367934) {
                break;
            }
        }
        // 29 values from -114 to -86; no match leaves -86.
        for (int i = -114; i < -85; i++) {
            data[128] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -210815815) {
                break;
            }
        }
        // 16 values from 58 to 73; no match leaves 73.
        for (int i = 58; i < 74; i++) {
            data[129] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1560328536) {
                break;
            }
        }
        // 14 values from -106 to -93; no match leaves -93.
        for (int i = -106; i < -92; i++) {
            data[130] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -370317613) {
                break;
            }
        }
        // 26 values from -2 to 23; no match leaves 23.
        for (int i = -2; i < 24; i++) {
            data[131] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 924228495) {
                break;
            }
        }
        // 7 values from 28 to 34; no match leaves 34.
        for (int i = 28; i < 35; i++) {
            data[132] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1985710996) {
                break;
            }
        }
        // 8 values from -29 to -22; no match leaves -22.
        for (int i = -29; i < -21; i++) {
            data[133] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 448452154) {
                break;
            }
        }
        // 15 values from -43 to -29; no match leaves -29.
        for (int i = -43; i < -28; i++) {
            data[134] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1936104723) {
                break;
            }
        }
        // 16 values from 54 to 69; no match leaves 69.
        for (int i = 54; i < 70; i++) {
            data[135] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1705286475) {
                break;
            }
        }
        // 24 values from -61 to -38; no match leaves -38.
        for (int i = -61; i < -37; i++) {
            data[136] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -292719018) {
                break;
            }
        }
        // 20 values from 26 to 45; no match leaves 45.
        for (int i = 26; i < 46; i++) {
            data[137] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1486158002) {
                break;
            }
        }
        // 13 values from 15 to 27; no match leaves 27.
        for (int i = 15; i < 28; i++) {
            data[138] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1899802100) {
                break;
            }
        }
        // 8 values from 30 to 37; no match leaves 37.
        for (int i = 30; i < 38; i++) {
            data[139] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2036767919) {
                break;
            }
        }
        // 3 values from 9 to 11; no match leaves 11.
        for (int i = 9; i < 12; i++) {
            data[140] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1030323583) {
                break;
            }
        }
        // 22 values from 97 to 118; no match leaves 118.
        for (int i = 97; i < 119; i++) {
            data[141] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2139825710) {
                break;
            }
        }
        // 9 values from 86 to 94; no match leaves 94.
        for (int i = 86; i < 95; i++) {
            data[142] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1862676415) {
                break;
            }
        }
        // 10 values from 81 to 90; no match leaves 90.
        for (int i = 81; i < 91; i++) {
            data[143] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1198638348) {
                break;
            }
        }
        // 8 values from -99 to -92; no match leaves -92.
        for (int i = -99; i < -91; i++) {
            data[144] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1706662586) {
                break;
            }
        }
        // 18 values from 55 to 72; no match leaves 72.
        for (int i = 55; i < 73; i++) {
            data[145] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2039949908) {
                break;
            }
        }
        // 24 values from 90 to 113; no match leaves 113.
        for (int i = 90; i < 114; i++) {
            data[146] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1233168098) {
                break;
            }
        }
        // 11 values from 88 to 98; no match leaves 98.
        for (int i = 88; i < 99; i++) {
            data[147] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -73447257) {
                break;
            }
        }
        // 13 values from 74 to 86; no match leaves 86.
        for (int i = 74; i < 87; i++) {
            data[148] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1808416254) {
                break;
            }
        }
        // 12 values from -113 to -102; no match leaves -102.
        for (int i = -113; i < -101; i++) {
            data[149] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1863690531) {
                break;
            }
        }
        // 20 values from -98 to -79; no match leaves -79.
        for (int i = -98; i < -78; i++) {
            data[150] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 53486821) {
                break;
            }
        }
        // 25 values from 13 to 37; no match leaves 37.
        for (int i = 13; i < 38; i++) {
            data[151] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -745455932) {
                break;
            }
        }
        // 17 values from 111 to 127; no match leaves 127.
        for (int i = 111; i < 128; i++) {
            data[152] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 340010097) {
                break;
            }
        }
        // 2 values, 23 and 24; no match leaves 24.
        for (int i = 23; i < 25; i++) {
            data[153] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 686070437) {
                break;
            }
        }
        // 15 values from 95 to 109; no match leaves 109.
        for (int i = 95; i < 110; i++) {
            data[154] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1466246489) {
                break;
            }
        }
        // 17 values from -114 to -98; no match leaves -98.
        for (int i = -114; i < -97; i++) {
            data[155] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 35203253) {
                break;
            }
        }
        // 5 values from 24 to 28; no match leaves 28.
        for (int i = 24; i < 29; i++) {
            data[156] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -809064496) {
                break;
            }
        }
        // 16 values from -34 to -19; no match leaves -19.
        for (int i = -34; i < -18; i++) {
            data[157] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 159827245) {
                break;
            }
        }
        // 13 values from 43 to 55; no match leaves 55.
        for (int i = 43; i < 56; i++) {
            data[158] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1406497948) {
                break;
            }
        }
        // 4 values from 30 to 33; no match leaves 33.
        for (int i = 30; i < 34; i++) {
            data[159] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1576981088) {
                break;
            }
        }
        // 7 values from 36 to 42; no match leaves 42.
        for (int i = 36; i < 43; i++) {
            data[160] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 852919956) {
                break;
            }
        }
        // 24 values from 1 to 24; no match leaves 24.
        for (int i = 1; i < 25; i++) {
            data[161] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 234507495) {
                break;
            }
        }
        // 19 values from 9 to 27; no match leaves 27.
        for (int i = 9; i < 28; i++) {
            data[162] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1604616627) {
                break;
            }
        }
        // 16 values from 50 to 65; no match leaves 65.
        for (int i = 50; i < 66; i++) {
            data[163] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2041084502) {
                break;
            }
        }
        // 16 values from -105 to -90; no match leaves -90.
        for (int i = -105; i < -89; i++) {
            data[164] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 35510487) {
                break;
            }
        }
        // 17 values from -38 to -22; no match leaves -22.
        for (int i = -38; i < -21; i++) {
            data[165] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 602411925) {
                break;
            }
        }
        // 13 values from 25 to 37; no match leaves 37.
        for (int i = 25; i < 38; i++) {
            data[166] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1782003197) {
                break;
            }
        }
        // 21 values from -117 to -97; no match leaves -97.
        for (int i = -117; i < -96; i++) {
            data[167] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -565221651) {
                break;
            }
        }
        // 10 values from 0 to 9; no match leaves 9.
        for (int i = 0; i < 10; i++) {
            data[168] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2111175004) {
                break;
            }
        }
        // 10 values from 112 to 121; no match leaves 121.
        for (int i = 112; i < 122; i++) {
            data[169] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2076434178) {
                break;
            }
        }
        // 13 values from 115 to 127; no match leaves 127.
        for (int i = 115; i < 128; i++) {
            data[170] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 739075680) {
                break;
            }
        }
        // 19 values from -103 to -85; no match leaves -85.
        for (int i = -103; i < -84; i++) {
            data[171] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 504672935) {
                break;
            }
        }
        // 17 values from -83 to -67; no match leaves -67.
        for (int i = -83; i < -66; i++) {
            data[172] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 401206850) {
                break;
            }
        }
        // 20 values from 55 to 74; no match leaves 74.
        for (int i = 55; i < 75; i++) {
            data[173] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1298498031) {
                break;
            }
        }
        // 20 values from 87 to 106; no match leaves 106.
        for (int i = 87; i < 107; i++) {
            data[174] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -259687413) {
                break;
            }
        }
        // 19 values from 92 to 110; no match leaves 110.
        for (int i = 92; i < 111; i++) {
            data[175] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 743395952) {
                break;
            }
        }
        // 16 values from 78 to 93; no match leaves 93.
        for (int i = 78; i < 94; i++) {
            data[176] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -897754900) {
                break;
            }
        }
        // 15 values from 103 to 117; no match leaves 117.
        for (int i = 103; i < 118; i++) {
            data[177] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2038308605) {
                break;
            }
        }
        // 16 values from -42 to -27; no match leaves -27.
        for (int i = -42; i < -26; i++) {
            data[178] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -628184214) {
                break;
            }
        }
        // 3 values from -113 to -111; no match leaves -111.
        for (int i = -113; i < -110; i++) {
            data[179] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1360402459) {
                break;
            }
        }
        // 24 values from -35 to -12; no match leaves -12.
        for (int i = -35; i < -11; i++) {
            data[180] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2008240484) {
                break;
            }
        }
        // 12 values from -128 to -117; no match leaves -117.
        for (int i = -128; i < -116; i++) {
            data[181] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -841804721) {
                break;
            }
        }
        // 15 values from 85 to 99; no match leaves 99.
        for (int i = 85; i < 100; i++) {
            data[182] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1507114932) {
                break;
            }
        }
        // 10 values from -44 to -35; no match leaves -35.
        for (int i = -44; i < -34; i++) {
            data[183] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1613819254) {
                break;
            }
        }
        // 26 values from 44 to 69; no match leaves 69.
        for (int i = 44; i < 70; i++) {
            data[184] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -42208128) {
                break;
            }
        }
        // 9 values from 46 to 54; no match leaves 54.
        for (int i = 46; i < 55; i++) {
            data[185] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1953060241) {
                break;
            }
        }
        // 14 values from 61 to 74; no match leaves 74.
        for (int i = 61; i < 75; i++) {
            data[186] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1716829970) {
                break;
            }
        }
        // 19 values from 76 to 94; no match leaves 94.
        for (int i = 76; i < 95; i++) {
            data[187] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1414311309) {
                break;
            }
        }
        // 17 values from 3 to 19; no match leaves 19.
        for (int i = 3; i < 20; i++) {
            data[188] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1839631068) {
                break;
            }
        }
        // 18 values from -31 to -14; no match leaves -14.
        for (int i = -31; i < -13; i++) {
            data[189] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2146036878) {
                break;
            }
        }
        // 15 values from 72 to 86; no match leaves 86.
        for (int i = 72; i < 87; i++) {
            data[190] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1627250755) {
                break;
            }
        }
        // 22 values from 24 to 45; no match leaves 45.
        for (int i = 24; i < 46; i++) {
            data[191] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1090432639) {
                break;
            }
        }
        // 18 values from 42 to 59; no match leaves 59.
        for (int i = 42; i < 60; i++) {
            data[192] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1795049114) {
                break;
            }
        }
        // 13 values from -93 to -81; no match leaves -81.
        for (int i = -93; i < -80; i++) {
            data[193] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1428368147) {
                break;
            }
        }
        // 21 values from -89 to -69; no match leaves -69.
        for (int i = -89; i < -68; i++) {
            data[194] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2041453878) {
                break;
            }
        }
        // 13 values from -8 to 4; no match leaves 4.
        for (int i = -8; i < 5; i++) {
            data[195] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1280979698) {
                break;
            }
        }
        // 22 values from 2 to 23; no match leaves 23.
        for (int i = 2; i < 24; i++) {
            data[196] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 505241795) {
                break;
            }
        }
        // 15 values from -85 to -71; no match leaves -71.
        for (int i = -85; i < -70; i++) {
            data[197] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 249573673) {
                break;
            }
        }
        // 17 values from 95 to 111; no match leaves 111.
        for (int i = 95; i < 112; i++) {
            data[198] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1461189632) {
                break;
            }
        }
        // 22 values from 95 to 116; no match leaves 116.
        for (int i = 95; i < 117; i++) {
            data[199] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2030721296) {
                break;
            }
        }
        // 16 values from -123 to -108; no match leaves -108.
        for (int i = -123; i < -107; i++) {
            data[200] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1805438375) {
                break;
            }
        }
        // 21 values from -37 to -17; no match leaves -17.
        for (int i = -37; i < -16; i++) {
            data[201] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -141089538) {
                break;
            }
        }
        // 21 values from -128 to -108; no match leaves -108.
        for (int i = -128; i < -107; i++) {
            data[202] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1741251693) {
                break;
            }
        }
        // 5 values from -128 to -124; no match leaves -124.
        for (int i = -128; i < -123; i++) {
            data[203] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1675261730) {
                break;
            }
        }
        // 17 values from 26 to 42; no match leaves 42.
        for (int i = 26; i < 43; i++) {
            data[204] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 625918673) {
                break;
            }
        }
        // 11 values from 35 to 45; no match leaves 45.
        for (int i = 35; i < 46; i++) {
            data[205] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1841766248) {
                break;
            }
        }
        // 18 values from -78 to -61; no match leaves -61.
        for (int i = -78; i < -60; i++) {
            data[206] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 294408250) {
                break;
            }
        }
        // 6 values from 56 to 61; no match leaves 61.
        for (int i = 56; i < 62; i++) {
            data[207] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1692465914) {
                break;
            }
        }
        // 9 values from 47 to 55; no match leaves 55.
        for (int i = 47; i < 56; i++) {
            data[208] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -905564999) {
                break;
            }
        }
        // 27 values from 67 to 93; no match leaves 93.
        for (int i = 67; i < 94; i++) {
            data[209] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 786726157) {
                break;
            }
        }
        // 10 values from 118 to 127; no match leaves 127.
        for (int i = 118; i < 128; i++) {
            data[210] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1670600101) {
                break;
            }
        }
        // 21 values from -57 to -37; no match leaves -37.
        for (int i = -57; i < -36; i++) {
            data[211] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1735406387) {
                break;
            }
        }
        // 4 values from -55 to -52; no match leaves -52.
        for (int i = -55; i < -51; i++) {
            data[212] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1594630971) {
                break;
            }
        }
        // 24 values from -88 to -65; no match leaves -65.
        for (int i = -88; i < -64; i++) {
            data[213] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1902279595) {
                break;
            }
        }
        // 19 values from -85 to -67; no match leaves -67.
        for (int i = -85; i < -66; i++) {
            data[214] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 425192800) {
                break;
            }
        }
        // 12 values from 111 to 122; no match leaves 122.
        for (int i = 111; i < 123; i++) {
            data[215] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1261672570) {
                break;
            }
        }
        // 14 values from 25 to 38; no match leaves 38.
        for (int i = 25; i < 39; i++) {
            data[216] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 167385602) {
                break;
            }
        }
        // 22 values from -119 to -98; no match leaves -98.
        for (int i = -119; i < -97; i++) {
            data[217] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1952768913) {
                break;
            }
        }
        // 12 values from -45 to -34; no match leaves -34.
        for (int i = -45; i < -33; i++) {
            data[218] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 938892513) {
                break;
            }
        }
        // 17 values from -23 to -7; no match leaves -7.
        for (int i = -23; i < -6; i++) {
            data[219] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 887808027) {
                break;
            }
        }
        // 12 values from 66 to 77; no match leaves 77.
        for (int i = 66; i < 78; i++) {
            data[220] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -90324285) {
                break;
            }
        }
        // 13 values from -124 to -112; no match leaves -112.
        for (int i = -124; i < -111; i++) {
            data[221] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1294710982) {
                break;
            }
        }
        // 3 values from 57 to 59; no match leaves 59.
        for (int i = 57; i < 60; i++) {
            data[222] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1316871174) {
                break;
            }
        }
        // 9 values from 80 to 88; no match leaves 88.
        for (int i = 80; i < 89; i++) {
            data[223] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1520446923) {
                break;
            }
        }
        // 11 values from -92 to -82; no match leaves -82.
        for (int i = -92; i < -81; i++) {
            data[224] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 442145477) {
                break;
            }
        }
        // 30 values from 75 to 104; no match leaves 104.
        for (int i = 75; i < 105; i++) {
            data[225] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1059583814) {
                break;
            }
        }
        // 15 values from 28 to 42; no match leaves 42.
        for (int i = 28; i < 43; i++) {
            data[226] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1851467415) {
                break;
            }
        }
        // 14 values from 21 to 34; no match leaves 34.
        for (int i = 21; i < 35; i++) {
            data[227] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1691977657) {
                break;
            }
        }
        // 27 values from 31 to 57; no match leaves 57.
        for (int i = 31; i < 58; i++) {
            data[228] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1785829437) {
                break;
            }
        }
        // 25 values from -14 to 10; no match leaves 10.
        for (int i = -14; i < 11; i++) {
            data[229] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 942729658) {
                break;
            }
        }
        // 15 values from -88 to -74; no match leaves -74.
        for (int i = -88; i < -73; i++) {
            data[230] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1723523117) {
                break;
            }
        }
        // 15 values from -40 to -26; no match leaves -26.
        for (int i = -40; i < -25; i++) {
            data[231] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1445796720) {
                break;
            }
        }
        // 9 values from -45 to -37; no match leaves -37.
        for (int i = -45; i < -36; i++) {
            data[232] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1280579086) {
                break;
            }
        }
        // 28 values from 65 to 92; no match leaves 92.
        for (int i = 65; i < 93; i++) {
            data[233] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -610757065) {
                break;
            }
        }
        // 28 values from 80 to 107; no match leaves 107.
        for (int i = 80; i < 108; i++) {
            data[234] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1288905644) {
                break;
            }
        }
        // 25 values from 9 to 33; no match leaves 33.
        for (int i = 9; i < 34; i++) {
            data[235] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 125434282) {
                break;
            }
        }
        // 27 values from -19 to 7; no match leaves 7.
        for (int i = -19; i < 8; i++) {
            data[236] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1262123630) {
                break;
            }
        }
        // 22 values from 56 to 77; no match leaves 77.
        for (int i = 56; i < 78; i++) {
            data[237] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1948255744) {
                break;
            }
        }
        // 13 values from -83 to -71; no match leaves -71.
        for (int i = -83; i < -70; i++) {
            data[238] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -293064966) {
                break;
            }
        }
        // 13 values from 67 to 79; no match leaves 79.
        for (int i = 67; i < 80; i++) {
            data[239] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 151354206) {
                break;
            }
        }
        // 24 values from -57 to -34; no match leaves -34.
        for (int i = -57; i < -33; i++) {
            data[240] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1969747076) {
                break;
            }
        }
        // 16 values from 3 to 18; no match leaves 18.
        for (int i = 3; i < 19; i++) {
            data[241] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 540822039) {
                break;
            }
        }
        // 22 values from 1 to 22; no match leaves 22.
        for (int i = 1; i < 23; i++) {
            data[242] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1448531270) {
                break;
            }
        }
        // 20 values from 63 to 82; no match leaves 82.
        for (int i = 63; i < 83; i++) {
            data[243] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1496661764) {
                break;
            }
        }
        // 28 values from 19 to 46; no match leaves 46.
        for (int i = 19; i < 47; i++) {
            data[244] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1457575409) {
                break;
            }
        }
        // 19 values from 0 to 18; no match leaves 18.
        for (int i = 0; i < 19; i++) {
            data[245] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1182074031) {
                break;
            }
        }
        // 18 values from -39 to -22; no match leaves -22.
        for (int i = -39; i < -21; i++) {
            data[246] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1691166292) {
                break;
            }
        }
        // 4 values from -128 to -125; no match leaves -125.
        for (int i = -128; i < -124; i++) {
            data[247] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 997676689) {
                break;
            }
        }
        // 11 values from -108 to -98; no match leaves -98.
        for (int i = -108; i < -97; i++) {
            data[248] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1078203923) {
                break;
            }
        }
        // 7 values from -52 to -46; no match leaves -46.
        for (int i = -52; i < -45; i++) {
            data[249] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 417529480) {
                break;
            }
        }
        // 16 values from -52 to -37; no match leaves -37.
        for (int i = -52; i < -36; i++) {
            data[250] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1332068919) {
                break;
            }
        }
        // 15 values from -111 to -97; no match leaves -97.
        for (int i = -111; i < -96; i++) {
            data[251] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 196515186) {
                break;
            }
        }
        // 3 values from 26 to 28; no match leaves 28.
        for (int i = 26; i < 29; i++) {
            data[252] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 873077410) {
                break;
            }
        }
        // 18 values from -47 to -30; no match leaves -30.
        for (int i = -47; i < -29; i++) {
            data[253] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1651304530) {
                break;
            }
        }
        // 14 values from 55 to 68; no match leaves 68.
        for (int i = 55; i < 69; i++) {
            data[254] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1026783033) {
                break;
            }
        }
        // 17 values from -125 to -109; no match leaves -109.
        for (int i = -125; i < -108; i++) {
            data[255] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -453964018) {
                break;
            }
        }
        // 20 values from 29 to 48; no match leaves 48.
        for (int i = 29; i < 49; i++) {
            data[256] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1604120844) {
                break;
            }
        }
        // 22 values from 31 to 52; no match leaves 52.
        for (int i = 31; i < 53; i++) {
            data[257] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 335790285) {
                break;
            }
        }
        // 7 values from 105 to 111; no match leaves 111.
        for (int i = 105; i < 112; i++) {
            data[258] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1880334593) {
                break;
            }
        }
        // 29 values from 98 to 126; no match leaves 126.
        for (int i = 98; i < 127; i++) {
            data[259] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1632206627) {
                break;
            }
        }
        // 11 values from -71 to -61; no match leaves -61.
        for (int i = -71; i < -60; i++) {
            data[260] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1580015628) {
                break;
            }
        }
        // 10 values from 12 to 21; no match leaves 21.
        for (int i = 12; i < 22; i++) {
            data[261] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1619483050) {
                break;
            }
        }
        // 20 values from -124 to -105; no match leaves -105.
        for (int i = -124; i < -104; i++) {
            data[262] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 710803411) {
                break;
            }
        }
        // 9 values from -89 to -81; no match leaves -81.
        for (int i = -89; i < -80; i++) {
            data[263] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1292004639) {
                break;
            }
        }
        // 16 values from 100 to 115; no match leaves 115.
        for (int i = 100; i < 116; i++) {
            data[264] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1775787957) {
                break;
            }
        }
        // 10 values from 3 to 12; no match leaves 12.
        for (int i = 3; i < 13; i++) {
            data[265] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1276430689) {
                break;
            }
        }
        // 6 values from -83 to -78; no match leaves -78.
        for (int i = -83; i < -77; i++) {
            data[266] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1837521040) {
                break;
            }
        }
        // 2 values, -3 and -2; no match leaves -2.
        for (int i = -3; i < -1; i++) {
            data[267] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1373882212) {
                break;
            }
        }
        // 10 values from 55 to 64; no match leaves 64.
        for (int i = 55; i < 65; i++) {
            data[268] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1674216508) {
                break;
            }
        }
        // 16 values from -101 to -86; no match leaves -86.
        for (int i = -101; i < -85; i++) {
            data[269] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 887461828) {
                break;
            }
        }
        // 15 values from 25 to 39; no match leaves 39.
        for (int i = 25; i < 40; i++) {
            data[270] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1353669242) {
                break;
            }
        }
        // 20 values from 104 to 123; no match leaves 123.
        for (int i = 104; i < 124; i++) {
            data[271] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -591688312) {
                break;
            }
        }
        // 13 values from 104 to 116; no match leaves 116.
        for (int i = 104; i < 117; i++) {
            data[272] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 56106538) {
                break;
            }
        }
        // 11 values from -87 to -77; no match leaves -77.
        for (int i = -87; i < -76; i++) {
            data[273] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -138269879) {
                break;
            }
        }
        // 17 values from -40 to -24; no match leaves -24.
        for (int i = -40; i < -23; i++) {
            data[274] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -223182821) {
                break;
            }
        }
        // 14 values from 50 to 63; no match leaves 63.
        for (int i = 50; i < 64; i++) {
            data[275] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -374173522) {
                break;
            }
        }
        // 11 values from -56 to -46; no match leaves -46.
        for (int i = -56; i < -45; i++) {
            data[276] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1092110935) {
                break;
            }
        }
        // 15 values from -47 to -33; no match leaves -33.
        for (int i = -47; i < -32; i++) {
            data[277] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1301404867) {
                break;
            }
        }
        // 23 values from -45 to -23; no match leaves -23.
        for (int i = -45; i < -22; i++) {
            data[278] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1628226745) {
                break;
            }
        }
        // 8 values from 42 to 49; no match leaves 49.
        for (int i = 42; i < 50; i++) {
            data[279] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1475167780) {
                break;
            }
        }
        // 21 values from -15 to 5; no match leaves 5.
        for (int i = -15; i < 6; i++) {
            data[280] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 238174320) {
                break;
            }
        }
        // 12 values from -40 to -29; no match leaves -29.
        for (int i = -40; i < -28; i++) {
            data[281] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1750051658) {
                break;
            }
        }
        // 9 values from 10 to 18; no match leaves 18.
        for (int i = 10; i < 19; i++) {
            data[282] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1346791031) {
                break;
            }
        }
        // 10 values from -1 to 8; no match leaves 8.
        for (int i = -1; i < 9; i++) {
            data[283] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1323716278) {
                break;
            }
        }
        // 20 values from 102 to 121; no match leaves 121.
        for (int i = 102; i < 122; i++) {
            data[284] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1915077393) {
                break;
            }
        }
        // 15 values from 113 to 127; no match leaves 127.
        for (int i = 113; i < 128; i++) {
            data[285] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1684921152) {
                break;
            }
        }
        // 14 values from -83 to -70; no match leaves -70.
        for (int i = -83; i < -69; i++) {
            data[286] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -878972901) {
                break;
            }
        }
        // 9 values from -48 to -40; no match leaves -40.
        for (int i = -48; i < -39; i++) {
            data[287] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 261103502) {
                break;
            }
        }
        // 10 values from -95 to -86; no match leaves -86.
        for (int i = -95; i < -85; i++) {
            data[288] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 277592601) {
                break;
            }
        }
        // 20 values from 105 to 124; no match leaves 124.
        for (int i = 105; i < 125; i++) {
            data[289] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 771286346) {
                break;
            }
        }
        // 5 values from 123 to 127; no match leaves 127.
        for (int i = 123; i < 128; i++) {
            data[290] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1067407259) {
                break;
            }
        }
        // 24 values from -76 to -53; no match leaves -53.
        for (int i = -76; i < -52; i++) {
            data[291] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1904978010) {
                break;
            }
        }
        // 19 values from 2 to 20; no match leaves 20.
        for (int i = 2; i < 21; i++) {
            data[292] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1557936190) {
                break;
            }
        }
        // 13 values from -125 to -113; no match leaves -113.
        for (int i = -125; i < -112; i++) {
            data[293] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 303331164) {
                break;
            }
        }
        // 7 values from -37 to -31; no match leaves -31.
        for (int i = -37; i < -30; i++) {
            data[294] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -910633113) {
                break;
            }
        }
        // 13 values from -40 to -28; no match leaves -28.
        for (int i = -40; i < -27; i++) {
            data[295] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 178036672) {
                break;
            }
        }
        // 16 values from -27 to -12; no match leaves -12.
        for (int i = -27; i < -11; i++) {
            data[296] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -980257884) {
                break;
            }
        }
        // 13 values from -127 to -115; no match leaves -115.
        for (int i = -127; i < -114; i++) {
            data[297] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1696758267) {
                break;
            }
        }
        // 16 values from -128 to -113; no match leaves -113.
        for (int i = -128; i < -112; i++) {
            data[298] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -160279134) {
                break;
            }
        }
        // 13 values from 27 to 39; no match leaves 39.
        for (int i = 27; i < 40; i++) {
            data[299] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1708410628) {
                break;
            }
        }
        // 22 values from -103 to -82; no match leaves -82.
        for (int i = -103; i < -81; i++) {
            data[300] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1629438647) {
                break;
            }
        }
        // 19 values from 4 to 22; no match leaves 22.
        for (int i = 4; i < 23; i++) {
            data[301] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 389034015) {
                break;
            }
        }
        // 12 values from -84 to -73; no match leaves -73.
        for (int i = -84; i < -72; i++) {
            data[302] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 738780685) {
                break;
            }
        }
        // 6 values from 93 to 98; no match leaves 98.
        for (int i = 93; i < 99; i++) {
            data[303] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1769851476) {
                break;
            }
        }
        // 11 values from 110 to 120; no match leaves 120.
        for (int i = 110; i < 121; i++) {
            data[304] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2002331564) {
                break;
            }
        }
        // 9 values from 65 to 73; no match leaves 73.
        for (int i = 65; i < 74; i++) {
            data[305] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1984258159) {
                break;
            }
        }
        // 6 values from -121 to -116; no match leaves -116.
        for (int i = -121; i < -115; i++) {
            data[306] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1468365678) {
                break;
            }
        }
        // 25 values from -3 to 21; no match leaves 21.
        for (int i = -3; i < 22; i++) {
            data[307] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -485901489) {
                break;
            }
        }
        // 14 values from 101 to 114; no match leaves 114.
        for (int i = 101; i < 115; i++) {
            data[308] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 197957427) {
                break;
            }
        }
        // 20 values from -117 to -98; no match leaves -98.
        for (int i = -117; i < -97; i++) {
            data[309] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1802255923) {
                break;
            }
        }
        // 27 values from -109 to -83; no match leaves -83.
        for (int i = -109; i < -82; i++) {
            data[310] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -917398772) {
                break;
            }
        }
        // 21 values from -30 to -10; no match leaves -10.
        for (int i = -30; i < -9; i++) {
            data[311] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1857590549) {
                break;
            }
        }
        // 16 values from 14 to 29; no match leaves 29.
        for (int i = 14; i < 30; i++) {
            data[312] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 923716592) {
                break;
            }
        }
        // 13 values from 105 to 117; no match leaves 117.
        for (int i = 105; i < 118; i++) {
            data[313] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 993886216) {
                break;
            }
        }
        // 15 values from 47 to 61; no match leaves 61.
        for (int i = 47; i < 62; i++) {
            data[314] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -148478080) {
                break;
            }
        }
        // 14 values from -97 to -84; no match leaves -84.
        for (int i = -97; i < -83; i++) {
            data[315] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -342617868) {
                break;
            }
        }
        // 10 values from -40 to -31; no match leaves -31.
        for (int i = -40; i < -30; i++) {
            data[316] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 949128271) {
                break;
            }
        }
        // 31 values from -17 to 13; no match leaves 13.
        for (int i = -17; i < 14; i++) {
            data[317] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 614520123) {
                break;
            }
        }
        // 20 values from -128 to -109; no match leaves -109.
        for (int i = -128; i < -108; i++) {
            data[318] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2103610919) {
                break;
            }
        }
        // 21 values from -87 to -67; no match leaves -67.
        for (int i = -87; i < -66; i++) {
            data[319] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -931405520) {
                break;
            }
        }
        // 6 values from 94 to 99; no match leaves 99.
        for (int i = 94; i < 100; i++) {
            data[320] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -336855565) {
                break;
            }
        }
        // 16 values from 112 to 127; no match leaves 127.
        for (int i = 112; i < 128; i++) {
            data[321] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 656403433) {
                break;
            }
        }
        // 21 values from -4 to 16; no match leaves 16.
        for (int i = -4; i < 17; i++) {
            data[322] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1955362367) {
                break;
            }
        }
        // 12 values from -20 to -9; no match leaves -9.
        for (int i = -20; i < -8; i++) {
            data[323] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -241867170) {
                break;
            }
        }
        // 14 values from 42 to 55; no match leaves 55.
        for (int i = 42; i < 56; i++) {
            data[324] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1816147030) {
                break;
            }
        }
        // 7 values from -128 to -122; no match leaves -122.
        for (int i = -128; i < -121; i++) {
            data[325] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 212665208) {
                break;
            }
        }
        // 8 values from -74 to -67; no match leaves -67.
        for (int i = -74; i < -66; i++) {
            data[326] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1839226897) {
                break;
            }
        }
        // 24 values from -105 to -82; no match leaves -82.
        for (int i = -105; i < -81; i++) {
            data[327] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1052436427) {
                break;
            }
        }
        // 12 values from 2 to 13; no match leaves 13.
        for (int i = 2; i < 14; i++) {
            data[328] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1854626051) {
                break;
            }
        }
        // 15 values from 74 to 88; no match leaves 88.
        for (int i = 74; i < 89; i++) {
            data[329] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1541058463) {
                break;
            }
        }
        // 17 values from 2 to 18; no match leaves 18.
        for (int i = 2; i < 19; i++) {
            data[330] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1171537079) {
                break;
            }
        }
        // 15 values from 56 to 70; no match leaves 70.
        for (int i = 56; i < 71; i++) {
            data[331] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1041509788) {
                break;
            }
        }
        // 14 values from 39 to 52; no match leaves 52.
        for (int i = 39; i < 53; i++) {
            data[332] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1997196117) {
                break;
            }
        }
        // 19 values from 101 to 119; no match leaves 119.
        for (int i = 101; i < 120; i++) {
            data[333] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1514007852) {
                break;
            }
        }
        // 21 values from 47 to 67; no match leaves 67.
        for (int i = 47; i < 68; i++) {
            data[334] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1564950572) {
                break;
            }
        }
        // 8 values from -119 to -112; no match leaves -112.
        for (int i = -119; i < -111; i++) {
            data[335] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -915772815) {
                break;
            }
        }
        // 21 values from 97 to 117; no match leaves 117.
        for (int i = 97; i < 118; i++) {
            data[336] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -734689433) {
                break;
            }
        }
        // 20 values from 6 to 25; no match leaves 25.
        for (int i = 6; i < 26; i++) {
            data[337] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1159195743) {
                break;
            }
        }
        // Position 338 is written directly as -107 instead of being searched, so the hash checked
        // at position 339 already covers this byte.
        data[338] = (byte) -107;
        sha1_32(data);
        // 24 values from 46 to 69; no match leaves 69.
        for (int i = 46; i < 70; i++) {
            data[339] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -655966969) {
                break;
            }
        }
        // 12 values from 116 to 127; no match leaves 127.
        for (int i = 116; i < 128; i++) {
            data[340] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -922953827) {
                break;
            }
        }
        // 13 values from -92 to -80; no match leaves -80.
        for (int i = -92; i < -79; i++) {
            data[341] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1395128266) {
                break;
            }
        }
        // 15 values from 48 to 62; no match leaves 62.
        for (int i = 48; i < 63; i++) {
            data[342] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 864558034) {
                break;
            }
        }
        // 24 values from 89 to 112; no match leaves 112.
        for (int i = 89; i < 113; i++) {
            data[343] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 856390158) {
                break;
            }
        }
        // 16 values from 72 to 87; no match leaves 87.
        for (int i = 72; i < 88; i++) {
            data[344] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 312941127) {
                break;
            }
        }
        // 14 values from 3 to 16; no match leaves 16.
        for (int i = 3; i < 17; i++) {
            data[345] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -78753046) {
                break;
            }
        }
        // 10 values from 101 to 110; no match leaves 110.
        for (int i = 101; i < 111; i++) {
            data[346] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -648879352) {
                break;
            }
        }
        // 21 values from 18 to 38; no match leaves 38.
        for (int i = 18; i < 39; i++) {
            data[347] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -960940219) {
                break;
            }
        }
        // 10 values from 31 to 40; no match leaves 40.
        for (int i = 31; i < 41; i++) {
            data[348] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 866437664) {
                break;
            }
        }
        // 18 values from -77 to -60; no match leaves -60.
        for (int i = -77; i < -59; i++) {
            data[349] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2050664039) {
                break;
            }
        }
        // 16 values from 89 to 104; no match leaves 104.
        for (int i = 89; i < 105; i++) {
            data[350] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1932031962) {
                break;
            }
        }
        // 7 values from -66 to -60; no match leaves -60.
        for (int i = -66; i < -59; i++) {
            data[351] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -290897478) {
                break;
            }
        }
        // 11 values from 43 to 53; no match leaves 53.
        for (int i = 43; i < 54; i++) {
            data[352] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 522660831) {
                break;
            }
        }
        // 10 values from 46 to 55; no match leaves 55.
        for (int i = 46; i < 56; i++) {
            data[353] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1825566816) {
                break;
            }
        }
        // 16 values from 30 to 45; no match leaves 45.
        for (int i = 30; i < 46; i++) {
            data[354] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -310426343) {
                break;
            }
        }
        // 15 values from -77 to -63; no match leaves -63.
        for (int i = -77; i < -62; i++) {
            data[355] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1005229095) {
                break;
            }
        }
        // 23 values from -79 to -57; no match leaves -57.
        for (int i = -79; i < -56; i++) {
            data[356] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1624168500) {
                break;
            }
        }
        // 9 values from -107 to -99; no match leaves -99.
        for (int i = -107; i < -98; i++) {
            data[357] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -643209866) {
                break;
            }
        }
        // 30 values from -111 to -82; no match leaves -82.
        for (int i = -111; i < -81; i++) {
            data[358] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -335156880) {
                break;
            }
        }
        // 7 values from 15 to 21; no match leaves 21.
        for (int i = 15; i < 22; i++) {
            data[359] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1300950947) {
                break;
            }
        }
        // 11 values from -128 to -118; no match leaves -118.
        for (int i = -128; i < -117; i++) {
            data[360] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1590355697) {
                break;
            }
        }
        // 16 values from 40 to 55; no match leaves 55.
        for (int i = 40; i < 56; i++) {
            data[361] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 706629054) {
                break;
            }
        }
        // 8 values from 120 to 127; no match leaves 127.
        for (int i = 120; i < 128; i++) {
            data[362] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1218593065) {
                break;
            }
        }
        // 24 values from 38 to 61; no match leaves 61.
        for (int i = 38; i < 62; i++) {
            data[363] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 397564126) {
                break;
            }
        }
        // 16 values from -72 to -57; no match leaves -57.
        for (int i = -72; i < -56; i++) {
            data[364] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -922279717) {
                break;
            }
        }
        // 7 values from 49 to 55; no match leaves 55.
        for (int i = 49; i < 56; i++) {
            data[365] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2029136166) {
                break;
            }
        }
        // 8 values from -118 to -111; no match leaves -111.
        for (int i = -118; i < -110; i++) {
            data[366] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1846784014) {
                break;
            }
        }
        // 21 values from -32 to -12; no match leaves -12.
        for (int i = -32; i < -11; i++) {
            data[367] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1141542437) {
                break;
            }
        }
        // 16 values from 53 to 68; no match leaves 68.
        for (int i = 53; i < 69; i++) {
            data[368] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1058542622) {
                break;
            }
        }
        // 5 values from 123 to 127; no match leaves 127.
        for (int i = 123; i < 128; i++) {
            data[369] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2098893470) {
                break;
            }
        }
        // 21 values from -128 to -108; no match leaves -108.
        for (int i = -128; i < -107; i++) {
            data[370] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1306322534) {
                break;
            }
        }
        // 23 values from 51 to 73; no match leaves 73.
        for (int i = 51; i < 74; i++) {
            data[371] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1527796690) {
                break;
            }
        }
        // 9 values from -60 to -52; no match leaves -52.
        for (int i = -60; i < -51; i++) {
            data[372] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1699560829) {
                break;
            }
        }
        // 6 values from 50 to 55; no match leaves 55.
        for (int i = 50; i < 56; i++) {
            data[373] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1308624376) {
                break;
            }
        }
        // 10 values from 118 to 127; no match leaves 127.
        for (int i = 118; i < 128; i++) {
            data[374] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1160264465) {
                break;
            }
        }
        // 20 values from -53 to -34; no match leaves -34.
        for (int i = -53; i < -33; i++) {
            data[375] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1109458918) {
                break;
            }
        }
        // 18 values from -68 to -51; no match leaves -51.
        for (int i = -68; i < -50; i++) {
            data[376] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1602163287) {
                break;
            }
        }
        // 21 values from -108 to -88; no match leaves -88.
        for (int i = -108; i < -87; i++) {
            data[377] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -485021100) {
                break;
            }
        }
        // 16 values from 56 to 71; no match leaves 71.
        for (int i = 56; i < 72; i++) {
            data[378] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1142044070) {
                break;
            }
        }
        // 19 values from -53 to -35; no match leaves -35.
        for (int i = -53; i < -34; i++) {
            data[379] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1268982282) {
                break;
            }
        }
        // 23 values from 86 to 108; no match leaves 108.
        for (int i = 86; i < 109; i++) {
            data[380] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1690366087) {
                break;
            }
        }
        // 4 values from 66 to 69; no match leaves 69.
        for (int i = 66; i < 70; i++) {
            data[381] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1112991291) {
                break;
            }
        }
        // 13 values from -128 to -116; no match leaves -116.
        for (int i = -128; i < -115; i++) {
            data[382] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1285528661) {
                break;
            }
        }
        // 7 values from 46 to 52; no match leaves 52.
        for (int i = 46; i < 53; i++) {
            data[383] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -181124907) {
                break;
            }
        }
        // 12 values from -121 to -110; no match leaves -110.
        for (int i = -121; i < -109; i++) {
            data[384] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 484525763) {
                break;
            }
        }
        // 16 values from 35 to 50; no match leaves 50.
        for (int i = 35; i < 51; i++) {
            data[385] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1940210629) {
                break;
            }
        }
        // 16 values from 4 to 19; no match leaves 19.
        for (int i = 4; i < 20; i++) {
            data[386] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1716805669) {
                break;
            }
        }
        // 16 values from 46 to 61; no match leaves 61.
        for (int i = 46; i < 62; i++) {
            data[387] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1662599920) {
                break;
            }
        }
        // 22 values from 7 to 28; no match leaves 28.
        for (int i = 7; i < 29; i++) {
            data[388] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 829991968) {
                break;
            }
        }
        // 20 values from -87 to -68; no match leaves -68.
        for (int i = -87; i < -67; i++) {
            data[389] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 255203718) {
                break;
            }
        }
        // 23 values from -68 to -46; no match leaves -46.
        for (int i = -68; i < -45; i++) {
            data[390] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 580067348) {
                break;
            }
        }
        // 14 values from -4 to 9; no match leaves 9.
        for (int i = -4; i < 10; i++) {
            data[391] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1575249908) {
                break;
            }
        }
        // 25 values from -109 to -85; no match leaves -85.
        for (int i = -109; i < -84; i++) {
            data[392] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2092360245) {
                break;
            }
        }
        // 15 values from 113 to 127; no match leaves 127.
        for (int i = 113; i < 128; i++) {
            data[393] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1738789523) {
                break;
            }
        }
        // 19 values from -80 to -62; no match leaves -62.
        for (int i = -80; i < -61; i++) {
            data[394] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1827746729) {
                break;
            }
        }
        // 14 values from -26 to -13; no match leaves -13.
        for (int i = -26; i < -12; i++) {
            data[395] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1794992188) {
                break;
            }
        }
        // 30 values from 15 to 44; no match leaves 44.
        for (int i = 15; i < 45; i++) {
            data[396] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -857997664) {
                break;
            }
        }
        // 8 values from 13 to 20; no match leaves 20.
        for (int i = 13; i < 21; i++) {
            data[397] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -276824481) {
                break;
            }
        }
        // 12 values from -11 to 0; no match leaves 0.
        for (int i = -11; i < 1; i++) {
            data[398] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 260302030) {
                break;
            }
        }
        // 14 values from 48 to 61; no match leaves 61.
        for (int i = 48; i < 62; i++) {
            data[399] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1663906092) {
                break;
            }
        }
        // 20 values from -43 to -24; no match leaves -24.
        for (int i = -43; i < -23; i++) {
            data[400] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2100457303) {
                break;
            }
        }
        // 6 values from 122 to 127; no match leaves 127.
        for (int i = 122; i < 128; i++) {
            data[401] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1359660532) {
                break;
            }
        }
        // 13 values from -124 to -112; no match leaves -112.
        for (int i = -124; i < -111; i++) {
            data[402] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 129637268) {
                break;
            }
        }
        // 11 values from 116 to 126; no match leaves 126.
        for (int i = 116; i < 127; i++) {
            data[403] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 105305129) {
                break;
            }
        }
        // 10 values from 93 to 102; no match leaves 102.
        for (int i = 93; i < 103; i++) {
            data[404] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1389177464) {
                break;
            }
        }
        // 22 values from 78 to 99; no match leaves 99.
        for (int i = 78; i < 100; i++) {
            data[405] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 326243631) {
                break;
            }
        }
        // 8 values from -56 to -49; no match leaves -49.
        for (int i = -56; i < -48; i++) {
            data[406] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1584321341) {
                break;
            }
        }
        // 3 values from -22 to -20; no match leaves -20.
        for (int i = -22; i < -19; i++) {
            data[407] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 528974746) {
                break;
            }
        }
        // 16 values from 109 to 124; no match leaves 124.
        for (int i = 109; i < 125; i++) {
            data[408] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1976583034) {
                break;
            }
        }
        // 27 values from 31 to 57; no match leaves 57.
        for (int i = 31; i < 58; i++) {
            data[409] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 982293986) {
                break;
            }
        }
        // 21 values from -101 to -81; no match leaves -81.
        for (int i = -101; i < -80; i++) {
            data[410] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1271632590) {
                break;
            }
        }
        // 11 values from 71 to 81; no match leaves 81.
        for (int i = 71; i < 82; i++) {
            data[411] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 429425994) {
                break;
            }
        }
        // 26 values from 6 to 31; no match leaves 31.
        for (int i = 6; i < 32; i++) {
            data[412] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 572082778) {
                break;
            }
        }
        // 28 values from 73 to 100; no match leaves 100.
        for (int i = 73; i < 101; i++) {
            data[413] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -580677978) {
                break;
            }
        }
        // 11 values from -83 to -73; no match leaves -73.
        for (int i = -83; i < -72; i++) {
            data[414] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1820690701) {
                break;
            }
        }
        // 21 values from 70 to 90; no match leaves 90.
        for (int i = 70; i < 91; i++) {
            data[415] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2123059539) {
                break;
            }
        }
        // 17 values from -128 to -112; no match leaves -112.
        for (int i = -128; i < -111; i++) {
            data[416] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2052529068) {
                break;
            }
        }
        // 16 values from -6 to 9; no match leaves 9.
        for (int i = -6; i < 10; i++) {
            data[417] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 543482789) {
                break;
            }
        }
        // 5 values from 111 to 115; no match leaves 115.
        for (int i = 111; i < 116; i++) {
            data[418] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -422595973) {
                break;
            }
        }
        // 5 values from -81 to -77; no match leaves -77.
        for (int i = -81; i < -76; i++) {
            data[419] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1821589343) {
                break;
            }
        }
        // 11 values from 92 to 102; no match leaves 102.
        for (int i = 92; i < 103; i++) {
            data[420] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 801602115) {
                break;
            }
        }
        // 13 values from 89 to 101; no match leaves 101.
        for (int i = 89; i < 102; i++) {
            data[421] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 994872425) {
                break;
            }
        }
        // 23 values from 85 to 107; no match leaves 107.
        for (int i = 85; i < 108; i++) {
            data[422] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 913619587) {
                break;
            }
        }
        // 9 values from -87 to -79; no match leaves -79.
        for (int i = -87; i < -78; i++) {
            data[423] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 529057502) {
                break;
            }
        }
        // 24 values from 62 to 85; no match leaves 85.
        for (int i = 62; i < 86; i++) {
            data[424] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1463090936) {
                break;
            }
        }
        // 16 values from -119 to -104; no match leaves -104.
        for (int i = -119; i < -103; i++) {
            data[425] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -119218058) {
                break;
            }
        }
        // 15 values from 85 to 99; no match leaves 99.
        for (int i = 85; i < 100; i++) {
            data[426] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1703531501) {
                break;
            }
        }
        // 6 values from -117 to -112; no match leaves -112.
        for (int i = -117; i < -111; i++) {
            data[427] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1195420452) {
                break;
            }
        }
        // 10 values from 37 to 46; no match leaves 46.
        for (int i = 37; i < 47; i++) {
            data[428] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -458039570) {
                break;
            }
        }
        // 13 values from -128 to -116; no match leaves -116.
        for (int i = -128; i < -115; i++) {
            data[429] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -926238015) {
                break;
            }
        }
        // 22 values from 17 to 38; no match leaves 38.
        for (int i = 17; i < 39; i++) {
            data[430] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1433397324) {
                break;
            }
        }
        // 6 values from 83 to 88; no match leaves 88.
        for (int i = 83; i < 89; i++) {
            data[431] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 737344677) {
                break;
            }
        }
        // 18 values from 55 to 72; no match leaves 72.
        for (int i = 55; i < 73; i++) {
            data[432] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1939594360) {
                break;
            }
        }
        // 18 values from -93 to -76; no match leaves -76.
        for (int i = -93; i < -75; i++) {
            data[433] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1618991908) {
                break;
            }
        }
        // 23 values from -49 to -27; no match leaves -27.
        for (int i = -49; i < -26; i++) {
            data[434] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1332141968) {
                break;
            }
        }
        // 19 values from -115 to -97; no match leaves -97.
        for (int i = -115; i < -96; i++) {
            data[435] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2042467894) {
                break;
            }
        }
        // 12 values from -6 to 5; no match leaves 5.
        for (int i = -6; i < 6; i++) {
            data[436] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -425929792) {
                break;
            }
        }
        // 17 values from -90 to -74; no match leaves -74.
        for (int i = -90; i < -73; i++) {
            data[437] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1272253655) {
                break;
            }
        }
        // 8 values from 114 to 121; no match leaves 121.
        for (int i = 114; i < 122; i++) {
            data[438] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1867211261) {
                break;
            }
        }
        // 22 values from 17 to 38; no match leaves 38.
        for (int i = 17; i < 39; i++) {
            data[439] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1558281187) {
                break;
            }
        }
        // 10 values from 24 to 33; no match leaves 33.
        for (int i = 24; i < 34; i++) {
            data[440] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1080748195) {
                break;
            }
        }
        // 14 values from -106 to -93; no match leaves -93.
        for (int i = -106; i < -92; i++) {
            data[441] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1421479180) {
                break;
            }
        }
        // 16 values from 87 to 102; no match leaves 102.
        for (int i = 87; i < 103; i++) {
            data[442] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1898575849) {
                break;
            }
        }
        // 8 values from -81 to -74; no match leaves -74.
        for (int i = -81; i < -73; i++) {
            data[443] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1614568102) {
                break;
            }
        }
        // 15 values from 94 to 108; no match leaves 108.
        for (int i = 94; i < 109; i++) {
            data[444] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1811243710) {
                break;
            }
        }
        // 28 values from -32 to -5; no match leaves -5.
        for (int i = -32; i < -4; i++) {
            data[445] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 595766246) {
                break;
            }
        }
        // 4 values from -75 to -72; no match leaves -72.
        for (int i = -75; i < -71; i++) {
            data[446] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1613172951) {
                break;
            }
        }
        // 14 values from 34 to 47; no match leaves 47.
        for (int i = 34; i < 48; i++) {
            data[447] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1145220484) {
                break;
            }
        }
        // 13 values from -70 to -58; no match leaves -58.
        for (int i = -70; i < -57; i++) {
            data[448] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1868489097) {
                break;
            }
        }
        // 25 values from 46 to 70; no match leaves 70.
        for (int i = 46; i < 71; i++) {
            data[449] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1257431211) {
                break;
            }
        }
        // 22 values from 1 to 22; no match leaves 22.
        for (int i = 1; i < 23; i++) {
            data[450] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 373384174) {
                break;
            }
        }
        // 12 values from -33 to -22; no match leaves -22.
        for (int i = -33; i < -21; i++) {
            data[451] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -839940789) {
                break;
            }
        }
        // 13 values from 100 to 112; no match leaves 112.
        for (int i = 100; i < 113; i++) {
            data[452] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 16785340) {
                break;
            }
        }
        // 29 values from -113 to -85; no match leaves -85.
        for (int i = -113; i < -84; i++) {
            data[453] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1134906368) {
                break;
            }
        }
        // 14 values from -128 to -115; no match leaves -115.
        for (int i = -128; i < -114; i++) {
            data[454] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1177796350) {
                break;
            }
        }
        // 28 values from 78 to 105; no match leaves 105.
        for (int i = 78; i < 106; i++) {
            data[455] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 12776424) {
                break;
            }
        }
        // 12 values from 27 to 38; no match leaves 38.
        for (int i = 27; i < 39; i++) {
            data[456] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1869780874) {
                break;
            }
        }
        // 14 values from 109 to 122; no match leaves 122.
        for (int i = 109; i < 123; i++) {
            data[457] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 116245002) {
                break;
            }
        }
        // 17 values from 75 to 91; no match leaves 91.
        for (int i = 75; i < 92; i++) {
            data[458] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -465065557) {
                break;
            }
        }
        // 23 values from 49 to 71; no match leaves 71.
        for (int i = 49; i < 72; i++) {
            data[459] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1979440710) {
                break;
            }
        }
        // 15 values from -58 to -44; no match leaves -44.
        for (int i = -58; i < -43; i++) {
            data[460] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1725274102) {
                break;
            }
        }
        // 14 values from -45 to -32; no match leaves -32.
        for (int i = -45; i < -31; i++) {
            data[461] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1107151325) {
                break;
            }
        }
        // 19 values from 40 to 58; no match leaves 58.
        for (int i = 40; i < 59; i++) {
            data[462] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1383147097) {
                break;
            }
        }
        // 10 values from -18 to -9; no match leaves -9.
        for (int i = -18; i < -8; i++) {
            data[463] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -308215817) {
                break;
            }
        }
        // 29 values from 9 to 37; no match leaves 37.
        for (int i = 9; i < 38; i++) {
            data[464] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 558823586) {
                break;
            }
        }
        // 22 values from 43 to 64; no match leaves 64.
        for (int i = 43; i < 65; i++) {
            data[465] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -380228129) {
                break;
            }
        }
        // 19 values from 69 to 87; no match leaves 87.
        for (int i = 69; i < 88; i++) {
            data[466] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1543728441) {
                break;
            }
        }
        // 12 values from 60 to 71; no match leaves 71.
        for (int i = 60; i < 72; i++) {
            data[467] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1710031841) {
                break;
            }
        }
        // 19 values from 18 to 36; no match leaves 36.
        for (int i = 18; i < 37; i++) {
            data[468] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -207599219) {
                break;
            }
        }
        // 9 values from -73 to -65; no match leaves -65.
        for (int i = -73; i < -64; i++) {
            data[469] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 623892161) {
                break;
            }
        }
        // 13 values from 25 to 37; no match leaves 37.
        for (int i = 25; i < 38; i++) {
            data[470] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1408079087) {
                break;
            }
        }
        // 8 values from 66 to 73; no match leaves 73.
        for (int i = 66; i < 74; i++) {
            data[471] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -95828113) {
                break;
            }
        }
        // 11 values from 117 to 127; no match leaves 127.
        for (int i = 117; i < 128; i++) {
            data[472] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -691809954) {
                break;
            }
        }
        // 10 values from 36 to 45; no match leaves 45.
        for (int i = 36; i < 46; i++) {
            data[473] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -615284234) {
                break;
            }
        }
        // 7 values from -43 to -37; no match leaves -37.
        for (int i = -43; i < -36; i++) {
            data[474] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 269506925) {
                break;
            }
        }
        // 16 values from -126 to -111; no match leaves -111.
        for (int i = -126; i < -110; i++) {
            data[475] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1682018853) {
                break;
            }
        }
        // 16 values from 56 to 71; no match leaves 71.
        for (int i = 56; i < 72; i++) {
            data[476] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 325481670) {
                break;
            }
        }
        // 16 values from -128 to -113; no match leaves -113.
        for (int i = -128; i < -112; i++) {
            data[477] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 511710529) {
                break;
            }
        }
        // 19 values from 91 to 109; no match leaves 109.
        for (int i = 91; i < 110; i++) {
            data[478] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -243451436) {
                break;
            }
        }
        // 17 values from -80 to -64; no match leaves -64.
        for (int i = -80; i < -63; i++) {
            data[479] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -162963437) {
                break;
            }
        }
        // 14 values from 56 to 69; no match leaves 69.
        for (int i = 56; i < 70; i++) {
            data[480] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1678370370) {
                break;
            }
        }
        // 17 values from 14 to 30; no match leaves 30.
        for (int i = 14; i < 31; i++) {
            data[481] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -20348072) {
                break;
            }
        }
        // 22 values from -48 to -27; no match leaves -27.
        for (int i = -48; i < -26; i++) {
            data[482] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1964756251) {
                break;
            }
        }
        // 29 values from -74 to -46; no match leaves -46.
        for (int i = -74; i < -45; i++) {
            data[483] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -569840635) {
                break;
            }
        }
        // 14 values from 111 to 124; no match leaves 124.
        for (int i = 111; i < 125; i++) {
            data[484] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1525168720) {
                break;
            }
        }
        // 25 values from -93 to -69; no match leaves -69.
        for (int i = -93; i < -68; i++) {
            data[485] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1147336450) {
                break;
            }
        }
        // 10 values from 82 to 91; no match leaves 91.
        for (int i = 82; i < 92; i++) {
            data[486] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1178014494) {
                break;
            }
        }
        // 11 values from 42 to 52; no match leaves 52.
        for (int i = 42; i < 53; i++) {
            data[487] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 836498289) {
                break;
            }
        }
        // 31 values from 67 to 97; no match leaves 97.
        for (int i = 67; i < 98; i++) {
            data[488] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -923257994) {
                break;
            }
        }
        // 19 values from 103 to 121; no match leaves 121.
        for (int i = 103; i < 122; i++) {
            data[489] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 729876854) {
                break;
            }
        }
        // 26 values from 37 to 62; no match leaves 62.
        for (int i = 37; i < 63; i++) {
            data[490] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1539614588) {
                break;
            }
        }
        // 9 values from -13 to -5; no match leaves -5.
        for (int i = -13; i < -4; i++) {
            data[491] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 155616979) {
                break;
            }
        }
        // 9 values from -124 to -116; no match leaves -116.
        for (int i = -124; i < -115; i++) {
            data[492] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -133977899) {
                break;
            }
        }
        // 7 values from -76 to -70; no match leaves -70.
        for (int i = -76; i < -69; i++) {
            data[493] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1456378830) {
                break;
            }
        }
        // 12 values from 64 to 75; no match leaves 75.
        for (int i = 64; i < 76; i++) {
            data[494] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -627069758) {
                break;
            }
        }
        // 6 values from -47 to -42; no match leaves -42.
        for (int i = -47; i < -41; i++) {
            data[495] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1595339174) {
                break;
            }
        }
        // 13 values from -106 to -94; no match leaves -94.
        for (int i = -106; i < -93; i++) {
            data[496] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -127144005) {
                break;
            }
        }
        // 17 values from -96 to -80; no match leaves -80.
        for (int i = -96; i < -79; i++) {
            data[497] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -355607066) {
                break;
            }
        }
        // 12 values from 41 to 52; no match leaves 52.
        for (int i = 41; i < 53; i++) {
            data[498] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 596092667) {
                break;
            }
        }
        // 10 values from -118 to -109; no match leaves -109.
        for (int i = -118; i < -108; i++) {
            data[499] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 58159394) {
                break;
            }
        }
        // 19 values from 106 to 124; no match leaves 124.
        for (int i = 106; i < 125; i++) {
            data[500] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -850510698) {
                break;
            }
        }
        // 25 values from -41 to -17; no match leaves -17.
        for (int i = -41; i < -16; i++) {
            data[501] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -572712227) {
                break;
            }
        }
        // 15 values from -5 to 9; no match leaves 9.
        for (int i = -5; i < 10; i++) {
            data[502] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 415199754) {
                break;
            }
        }
        // 14 values from -49 to -36; no match leaves -36.
        for (int i = -49; i < -35; i++) {
            data[503] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -748927371) {
                break;
            }
        }
        // 21 values from 63 to 83; no match leaves 83.
        for (int i = 63; i < 84; i++) {
            data[504] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1470658274) {
                break;
            }
        }
        // 21 values from -86 to -66; no match leaves -66.
        for (int i = -86; i < -65; i++) {
            data[505] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1308084582) {
                break;
            }
        }
        // 19 values from 104 to 122; no match leaves 122.
        for (int i = 104; i < 123; i++) {
            data[506] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 396190182) {
                break;
            }
        }
        // 7 values from -102 to -96; no match leaves -96.
        for (int i = -102; i < -95; i++) {
            data[507] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 410040968) {
                break;
            }
        }
        // 9 values from 69 to 77; no match leaves 77.
        for (int i = 69; i < 78; i++) {
            data[508] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 502753972) {
                break;
            }
        }
        // 15 values from 46 to 60; no match leaves 60.
        for (int i = 46; i < 61; i++) {
            data[509] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -514068911) {
                break;
            }
        }
        // 18 values from 34 to 51; no match leaves 51.
        for (int i = 34; i < 52; i++) {
            data[510] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -184637120) {
                break;
            }
        }
        // 14 values from 70 to 83; no match leaves 83.
        for (int i = 70; i < 84; i++) {
            data[511] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1790830085) {
                break;
            }
        }
        // 7 values from 73 to 79; no match leaves 79.
        for (int i = 73; i < 80; i++) {
            data[512] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 395990164) {
                break;
            }
        }
        // 6 values from 7 to 12; no match leaves 12.
        for (int i = 7; i < 13; i++) {
            data[513] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -829987456) {
                break;
            }
        }
        // 24 values from -10 to 13; no match leaves 13.
        for (int i = -10; i < 14; i++) {
            data[514] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 307591219) {
                break;
            }
        }
        // 15 values from 22 to 36; no match leaves 36.
        for (int i = 22; i < 37; i++) {
            data[515] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1255505207) {
                break;
            }
        }
        // 27 values from -102 to -76; no match leaves -76.
        for (int i = -102; i < -75; i++) {
            data[516] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2010452749) {
                break;
            }
        }
        // 5 values from 14 to 18; no match leaves 18.
        for (int i = 14; i < 19; i++) {
            data[517] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -453039557) {
                break;
            }
        }
        // 11 values from -6 to 4; no match leaves 4.
        for (int i = -6; i < 5; i++) {
            data[518] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -422153754) {
                break;
            }
        }
        // 18 values from 83 to 100; no match leaves 100.
        for (int i = 83; i < 101; i++) {
            data[519] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1011534828) {
                break;
            }
        }
        // 13 values from 58 to 70; no match leaves 70.
        for (int i = 58; i < 71; i++) {
            data[520] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1336648435) {
                break;
            }
        }
        // 8 values from 112 to 119; no match leaves 119.
        for (int i = 112; i < 120; i++) {
            data[521] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1811672002) {
                break;
            }
        }
        // 28 values from 48 to 75; no match leaves 75.
        for (int i = 48; i < 76; i++) {
            data[522] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -332394909) {
                break;
            }
        }
        // 21 values from 38 to 58; no match leaves 58.
        for (int i = 38; i < 59; i++) {
            data[523] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1541404328) {
                break;
            }
        }
        // 28 values from -2 to 25; no match leaves 25.
        for (int i = -2; i < 26; i++) {
            data[524] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1800154334) {
                break;
            }
        }
        // 14 values from 47 to 60; no match leaves 60.
        for (int i = 47; i < 61; i++) {
            data[525] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1197631016) {
                break;
            }
        }
        // 12 values from 96 to 107; no match leaves 107.
        for (int i = 96; i < 108; i++) {
            data[526] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 928843640) {
                break;
            }
        }
        // 27 values from -28 to -2; no match leaves -2.
        for (int i = -28; i < -1; i++) {
            data[527] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -659184012) {
                break;
            }
        }
        // 20 values from 97 to 116; no match leaves 116.
        for (int i = 97; i < 117; i++) {
            data[528] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1404584991) {
                break;
            }
        }
        // 22 values from -15 to 6; no match leaves 6.
        for (int i = -15; i < 7; i++) {
            data[529] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -528295647) {
                break;
            }
        }
        // 21 values from 26 to 46; no match leaves 46.
        for (int i = 26; i < 47; i++) {
            data[530] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1826978984) {
                break;
            }
        }
        // 12 values from -17 to -6; no match leaves -6.
        for (int i = -17; i < -5; i++) {
            data[531] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1934076508) {
                break;
            }
        }
        // 19 values from 35 to 53; no match leaves 53.
        for (int i = 35; i < 54; i++) {
            data[532] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 813642863) {
                break;
            }
        }
        // 11 values from -29 to -19; no match leaves -19.
        for (int i = -29; i < -18; i++) {
            data[533] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1227474683) {
                break;
            }
        }
        // 25 values from 30 to 54; no match leaves 54.
        for (int i = 30; i < 55; i++) {
            data[534] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1673277640) {
                break;
            }
        }
        // 14 values from 15 to 28; no match leaves 28.
        for (int i = 15; i < 29; i++) {
            data[535] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1889632699) {
                break;
            }
        }
        // 24 values from -35 to -12; no match leaves -12.
        for (int i = -35; i < -11; i++) {
            data[536] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 833253513) {
                break;
            }
        }
        // 21 values from 102 to 122; no match leaves 122.
        for (int i = 102; i < 123; i++) {
            data[537] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 82214464) {
                break;
            }
        }
        // 15 values from 64 to 78; no match leaves 78.
        for (int i = 64; i < 79; i++) {
            data[538] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1325944831) {
                break;
            }
        }
        // 9 values from -126 to -118; no match leaves -118.
        for (int i = -126; i < -117; i++) {
            data[539] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1113671649) {
                break;
            }
        }
        // 24 values from 34 to 57; no match leaves 57.
        for (int i = 34; i < 58; i++) {
            data[540] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 762174506) {
                break;
            }
        }
        // 17 values from 90 to 106; no match leaves 106.
        for (int i = 90; i < 107; i++) {
            data[541] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 351475456) {
                break;
            }
        }
        // 10 values from 108 to 117; no match leaves 117.
        for (int i = 108; i < 118; i++) {
            data[542] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 766271488) {
                break;
            }
        }
        // 10 values from 118 to 127; no match leaves 127.
        for (int i = 118; i < 128; i++) {
            data[543] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1287473938) {
                break;
            }
        }
        // 6 values from -83 to -78; no match leaves -78.
        for (int i = -83; i < -77; i++) {
            data[544] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1393419391) {
                break;
            }
        }
        // 11 values from -4 to 6; no match leaves 6.
        for (int i = -4; i < 7; i++) {
            data[545] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1393419391) {
                break;
            }
        }
        // 24 values from 69 to 92; no match leaves 92.
        for (int i = 69; i < 93; i++) {
            data[546] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1088874509) {
                break;
            }
        }
        // 8 values from 98 to 105; no match leaves 105.
        for (int i = 98; i < 106; i++) {
            data[547] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 478836143) {
                break;
            }
        }
        // 7 values from 5 to 11; no match leaves 11.
        for (int i = 5; i < 12; i++) {
            data[548] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -799953773) {
                break;
            }
        }
        // 15 values from -126 to -112; no match leaves -112.
        for (int i = -126; i < -111; i++) {
            data[549] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -586883726) {
                break;
            }
        }
        // 11 values from 58 to 68; no match leaves 68.
        for (int i = 58; i < 69; i++) {
            data[550] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1933038796) {
                break;
            }
        }
        // 6 values from -7 to -2; no match leaves -2.
        for (int i = -7; i < -1; i++) {
            data[551] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1612934507) {
                break;
            }
        }
        // 18 values from 101 to 118; no match leaves 118.
        for (int i = 101; i < 119; i++) {
            data[552] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1349981721) {
                break;
            }
        }
        // 21 values from 76 to 96; no match leaves 96.
        for (int i = 76; i < 97; i++) {
            data[553] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1326592709) {
                break;
            }
        }
        // 27 values from 59 to 85; no match leaves 85.
        for (int i = 59; i < 86; i++) {
            data[554] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1604298247) {
                break;
            }
        }
        // 9 values from -28 to -20; no match leaves -20.
        for (int i = -28; i < -19; i++) {
            data[555] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -353033623) {
                break;
            }
        }
        // 29 values from -103 to -75; no match leaves -75.
        for (int i = -103; i < -74; i++) {
            data[556] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1475775613) {
                break;
            }
        }
        // 13 values from 51 to 63; no match leaves 63.
        for (int i = 51; i < 64; i++) {
            data[557] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1544150150) {
                break;
            }
        }
        // 17 values from -76 to -60; no match leaves -60.
        for (int i = -76; i < -59; i++) {
            data[558] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1342253783) {
                break;
            }
        }
        // 20 values from -100 to -81; no match leaves -81.
        for (int i = -100; i < -80; i++) {
            data[559] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 931268654) {
                break;
            }
        }
        // 16 values from -12 to 3; no match leaves 3.
        for (int i = -12; i < 4; i++) {
            data[560] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1687167722) {
                break;
            }
        }
        // 18 values from 50 to 67; no match leaves 67.
        for (int i = 50; i < 68; i++) {
            data[561] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1755627004) {
                break;
            }
        }
        // 15 values from -40 to -26; no match leaves -26.
        for (int i = -40; i < -25; i++) {
            data[562] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 282419577) {
                break;
            }
        }
        // 14 values from 69 to 82; no match leaves 82.
        for (int i = 69; i < 83; i++) {
            data[563] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -151141057) {
                break;
            }
        }
        // 18 values from -80 to -63; no match leaves -63.
        for (int i = -80; i < -62; i++) {
            data[564] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1332473102) {
                break;
            }
        }
        // 13 values from -38 to -26; no match leaves -26.
        for (int i = -38; i < -25; i++) {
            data[565] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1664348025) {
                break;
            }
        }
        // 14 values from -76 to -63; no match leaves -63.
        for (int i = -76; i < -62; i++) {
            data[566] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1750819240) {
                break;
            }
        }
        // 9 values from -31 to -23; no match leaves -23.
        for (int i = -31; i < -22; i++) {
            data[567] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -646962077) {
                break;
            }
        }
        // 25 values from -109 to -85; no match leaves -85.
        for (int i = -109; i < -84; i++) {
            data[568] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1829824184) {
                break;
            }
        }
        // 2 values, -38 and -37; no match leaves -37.
        for (int i = -38; i < -36; i++) {
            data[569] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 595848133) {
                break;
            }
        }
        // 8 values from -31 to -24; no match leaves -24.
        for (int i = -31; i < -23; i++) {
            data[570] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1145524319) {
                break;
            }
        }
        // 30 values from 10 to 39; no match leaves 39.
        for (int i = 10; i < 40; i++) {
            data[571] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 714437245) {
                break;
            }
        }
        // 8 values from -82 to -75; no match leaves -75.
        for (int i = -82; i < -74; i++) {
            data[572] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 552148059) {
                break;
            }
        }
        // 13 values from 3 to 15; no match leaves 15.
        for (int i = 3; i < 16; i++) {
            data[573] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 951967662) {
                break;
            }
        }
        // 25 values from -80 to -56; no match leaves -56.
        for (int i = -80; i < -55; i++) {
            data[574] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -111541955) {
                break;
            }
        }
        // 11 values from 26 to 36; no match leaves 36.
        for (int i = 26; i < 37; i++) {
            data[575] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -206256358) {
                break;
            }
        }
        // 15 values from -11 to 3; no match leaves 3.
        for (int i = -11; i < 4; i++) {
            data[576] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 270953218) {
                break;
            }
        }
        // 15 values from 90 to 104; no match leaves 104.
        for (int i = 90; i < 105; i++) {
            data[577] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -147093135) {
                break;
            }
        }
        // 16 values from 24 to 39; no match leaves 39.
        for (int i = 24; i < 40; i++) {
            data[578] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 575975556) {
                break;
            }
        }
        // 11 values from -24 to -14; no match leaves -14.
        for (int i = -24; i < -13; i++) {
            data[579] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1396927554) {
                break;
            }
        }
        // 17 values from 72 to 88; no match leaves 88.
        for (int i = 72; i < 89; i++) {
            data[580] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -739102172) {
                break;
            }
        }
        // 26 values from 29 to 54; no match leaves 54.
        for (int i = 29; i < 55; i++) {
            data[581] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 294745520) {
                break;
            }
        }
        // 5 values from 59 to 63; no match leaves 63.
        for (int i = 59; i < 64; i++) {
            data[582] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2023799204) {
                break;
            }
        }
        // 12 values from 91 to 102; no match leaves 102.
        for (int i = 91; i < 103; i++) {
            data[583] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -139060855) {
                break;
            }
        }
        // 21 values from -79 to -59; no match leaves -59.
        for (int i = -79; i < -58; i++) {
            data[584] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1302532782) {
                break;
            }
        }
        // 19 values from -86 to -68; no match leaves -68.
        for (int i = -86; i < -67; i++) {
            data[585] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -661129354) {
                break;
            }
        }
        // 19 values from -123 to -105; no match leaves -105.
        for (int i = -123; i < -104; i++) {
            data[586] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1608573075) {
                break;
            }
        }
        // 20 values from -54 to -35; no match leaves -35.
        for (int i = -54; i < -34; i++) {
            data[587] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1941466590) {
                break;
            }
        }
        // 14 values from -39 to -26; no match leaves -26.
        for (int i = -39; i < -25; i++) {
            data[588] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 285999191) {
                break;
            }
        }
        // 2 values, 29 and 30; no match leaves 30.
        for (int i = 29; i < 31; i++) {
            data[589] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1849811439) {
                break;
            }
        }
        // 16 values from -128 to -113; no match leaves -113.
        for (int i = -128; i < -112; i++) {
            data[590] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1596253668) {
                break;
            }
        }
        // 20 values from -69 to -50; no match leaves -50.
        for (int i = -69; i < -49; i++) {
            data[591] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2046424864) {
                break;
            }
        }
        // 6 values from 76 to 81; no match leaves 81.
        for (int i = 76; i < 82; i++) {
            data[592] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -54731777) {
                break;
            }
        }
        // 27 values from -72 to -46; no match leaves -46.
        for (int i = -72; i < -45; i++) {
            data[593] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -822171174) {
                break;
            }
        }
        // 11 values from -99 to -89; no match leaves -89.
        for (int i = -99; i < -88; i++) {
            data[594] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1109861374) {
                break;
            }
        }
        // 23 values from 105 to 127; no match leaves 127.
        for (int i = 105; i < 128; i++) {
            data[595] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 867304431) {
                break;
            }
        }
        // 4 values from 116 to 119; no match leaves 119.
        for (int i = 116; i < 120; i++) {
            data[596] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -276252582) {
                break;
            }
        }
        // 18 values from -128 to -111; no match leaves -111.
        for (int i = -128; i < -110; i++) {
            data[597] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -273180324) {
                break;
            }
        }
        // 18 values from -69 to -52; no match leaves -52.
        for (int i = -69; i < -51; i++) {
            data[598] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1017050023) {
                break;
            }
        }
        // 9 values from -73 to -65; no match leaves -65.
        for (int i = -73; i < -64; i++) {
            data[599] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1736665836) {
                break;
            }
        }
        // 22 values from -98 to -77; no match leaves -77.
        for (int i = -98; i < -76; i++) {
            data[600] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1952858972) {
                break;
            }
        }
        // 20 values from -23 to -4; no match leaves -4.
        for (int i = -23; i < -3; i++) {
            data[601] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1245409034) {
                break;
            }
        }
        // 3 values from 84 to 86; no match leaves 86.
        for (int i = 84; i < 87; i++) {
            data[602] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1704190164) {
                break;
            }
        }
        // 11 values from -108 to -98; no match leaves -98.
        for (int i = -108; i < -97; i++) {
            data[603] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1695673114) {
                break;
            }
        }
        // 8 values from 20 to 27; no match leaves 27.
        for (int i = 20; i < 28; i++) {
            data[604] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1967503543) {
                break;
            }
        }
        // 21 values from 37 to 57; no match leaves 57.
        for (int i = 37; i < 58; i++) {
            data[605] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 544170203) {
                break;
            }
        }
        // 12 values from -28 to -17; no match leaves -17.
        for (int i = -28; i < -16; i++) {
            data[606] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 328039438) {
                break;
            }
        }
        // 8 values from 47 to 54; no match leaves 54.
        for (int i = 47; i < 55; i++) {
            data[607] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1625022183) {
                break;
            }
        }
        // 16 values from 79 to 94; no match leaves 94.
        for (int i = 79; i < 95; i++) {
            data[608] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1271025456) {
                break;
            }
        }
        // 13 values from -33 to -21; no match leaves -21.
        for (int i = -33; i < -20; i++) {
            data[609] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -727390012) {
                break;
            }
        }
        // 7 values from -39 to -33; no match leaves -33.
        for (int i = -39; i < -32; i++) {
            data[610] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1746366747) {
                break;
            }
        }
        // 20 values from 36 to 55; no match leaves 55.
        for (int i = 36; i < 56; i++) {
            data[611] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1678350681) {
                break;
            }
        }
        // 10 values from -97 to -88; no match leaves -88.
        for (int i = -97; i < -87; i++) {
            data[612] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1472298457) {
                break;
            }
        }
        // 21 values from 28 to 48; no match leaves 48.
        for (int i = 28; i < 49; i++) {
            data[613] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1865629390) {
                break;
            }
        }
        // 15 values from -128 to -114; no match leaves -114.
        for (int i = -128; i < -113; i++) {
            data[614] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2102134881) {
                break;
            }
        }
        // 26 values from -3 to 22; no match leaves 22.
        for (int i = -3; i < 23; i++) {
            data[615] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1966089142) {
                break;
            }
        }
        // 25 values from 103 to 127; no match leaves 127.
        for (int i = 103; i < 128; i++) {
            data[616] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1669949024) {
                break;
            }
        }
        // 22 values from 39 to 60; no match leaves 60.
        for (int i = 39; i < 61; i++) {
            data[617] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1057065462) {
                break;
            }
        }
        // 15 values from -120 to -106; no match leaves -106.
        for (int i = -120; i < -105; i++) {
            data[618] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 433786358) {
                break;
            }
        }
        // 10 values from -61 to -52; no match leaves -52.
        for (int i = -61; i < -51; i++) {
            data[619] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1534419614) {
                break;
            }
        }
        // 13 values from -57 to -45; no match leaves -45.
        for (int i = -57; i < -44; i++) {
            data[620] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 283684387) {
                break;
            }
        }
        // 28 values from -46 to -19; no match leaves -19.
        for (int i = -46; i < -18; i++) {
            data[621] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1806333401) {
                break;
            }
        }
        // 4 values from -104 to -101; no match leaves -101.
        for (int i = -104; i < -100; i++) {
            data[622] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 590850553) {
                break;
            }
        }
        // 12 values from -29 to -18; no match leaves -18.
        for (int i = -29; i < -17; i++) {
            data[623] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 981741594) {
                break;
            }
        }
        // 20 values from -22 to -3; no match leaves -3.
        for (int i = -22; i < -2; i++) {
            data[624] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -554305806) {
                break;
            }
        }
        // 15 values from -123 to -109; no match leaves -109.
        for (int i = -123; i < -108; i++) {
            data[625] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1677879329) {
                break;
            }
        }
        // 14 values from -95 to -82; no match leaves -82.
        for (int i = -95; i < -81; i++) {
            data[626] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1785341207) {
                break;
            }
        }
        // 9 values from 25 to 33; no match leaves 33.
        for (int i = 25; i < 34; i++) {
            data[627] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 525027391) {
                break;
            }
        }
        // 12 values from 33 to 44; no match leaves 44.
        for (int i = 33; i < 45; i++) {
            data[628] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1655176045) {
                break;
            }
        }
        // 23 values from -67 to -45; no match leaves -45.
        for (int i = -67; i < -44; i++) {
            data[629] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2116088981) {
                break;
            }
        }
        // 16 values from 101 to 116; no match leaves 116.
        for (int i = 101; i < 117; i++) {
            data[630] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1498484996) {
                break;
            }
        }
        // 17 values from 96 to 112; no match leaves 112.
        for (int i = 96; i < 113; i++) {
            data[631] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 739002431) {
                break;
            }
        }
        // 20 values from -104 to -85; no match leaves -85.
        for (int i = -104; i < -84; i++) {
            data[632] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 668518081) {
                break;
            }
        }
        // 25 values from 99 to 123; no match leaves 123.
        for (int i = 99; i < 124; i++) {
            data[633] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -528089534) {
                break;
            }
        }
        // 18 values from -123 to -106; no match leaves -106.
        for (int i = -123; i < -105; i++) {
            data[634] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1195723686) {
                break;
            }
        }
        // 17 values from -13 to 3; no match leaves 3.
        for (int i = -13; i < 4; i++) {
            data[635] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1201088161) {
                break;
            }
        }
        // 16 values from 14 to 29; no match leaves 29.
        for (int i = 14; i < 30; i++) {
            data[636] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1217354278) {
                break;
            }
        }
        // 21 values from 15 to 35; no match leaves 35.
        for (int i = 15; i < 36; i++) {
            data[637] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 261063047) {
                break;
            }
        }
        // 11 values from -80 to -70; no match leaves -70.
        for (int i = -80; i < -69; i++) {
            data[638] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -469813331) {
                break;
            }
        }
        // 9 values from -103 to -95; no match leaves -95.
        for (int i = -103; i < -94; i++) {
            data[639] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -36322928) {
                break;
            }
        }
        // 13 values from 22 to 34; no match leaves 34.
        for (int i = 22; i < 35; i++) {
            data[640] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 879230089) {
                break;
            }
        }
        // 20 values from 75 to 94; no match leaves 94.
        for (int i = 75; i < 95; i++) {
            data[641] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1210004578) {
                break;
            }
        }
        // 22 values from 85 to 106; no match leaves 106.
        for (int i = 85; i < 107; i++) {
            data[642] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 469709900) {
                break;
            }
        }
        // 19 values from 94 to 112; no match leaves 112.
        for (int i = 94; i < 113; i++) {
            data[643] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1612594642) {
                break;
            }
        }
        // 17 values from -68 to -52; no match leaves -52.
        for (int i = -68; i < -51; i++) {
            data[644] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -762283167) {
                break;
            }
        }
        // 17 values from 90 to 106; no match leaves 106.
        for (int i = 90; i < 107; i++) {
            data[645] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1584526475) {
                break;
            }
        }
        // 11 values from 117 to 127; no match leaves 127.
        for (int i = 117; i < 128; i++) {
            data[646] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -482665030) {
                break;
            }
        }
        // 27 values from -58 to -32; no match leaves -32.
        for (int i = -58; i < -31; i++) {
            data[647] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1406156223) {
                break;
            }
        }
        // 28 values from -40 to -13; no match leaves -13.
        for (int i = -40; i < -12; i++) {
            data[648] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1786860080) {
                break;
            }
        }
        // 16 values from -86 to -71; no match leaves -71.
        for (int i = -86; i < -70; i++) {
            data[649] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1784581300) {
                break;
            }
        }
        // 24 values from 0 to 23; no match leaves 23.
        for (int i = 0; i < 24; i++) {
            data[650] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 564822679) {
                break;
            }
        }
        // 19 values from -106 to -88; no match leaves -88.
        for (int i = -106; i < -87; i++) {
            data[651] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 861486458) {
                break;
            }
        }
        // 14 values from 39 to 52; no match leaves 52.
        for (int i = 39; i < 53; i++) {
            data[652] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1540223841) {
                break;
            }
        }
        // 15 values from -14 to 0; no match leaves 0.
        for (int i = -14; i < 1; i++) {
            data[653] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1251103262) {
                break;
            }
        }
        // 20 values from -1 to 18; no match leaves 18.
        for (int i = -1; i < 19; i++) {
            data[654] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 76949861) {
                break;
            }
        }
        // 12 values from 23 to 34; no match leaves 34.
        for (int i = 23; i < 35; i++) {
            data[655] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1695601435) {
                break;
            }
        }
        // 21 values from 98 to 118; no match leaves 118.
        for (int i = 98; i < 119; i++) {
            data[656] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1418641420) {
                break;
            }
        }
        // 22 values from -84 to -63; no match leaves -63.
        for (int i = -84; i < -62; i++) {
            data[657] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -23353293) {
                break;
            }
        }
        // 16 values from -53 to -38; no match leaves -38.
        for (int i = -53; i < -37; i++) {
            data[658] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2033266722) {
                break;
            }
        }
        // 10 values from -91 to -82; no match leaves -82.
        for (int i = -91; i < -81; i++) {
            data[659] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1638340542) {
                break;
            }
        }
        // 9 values from -33 to -25; no match leaves -25.
        for (int i = -33; i < -24; i++) {
            data[660] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -831322963) {
                break;
            }
        }
        // 24 values from -64 to -41; no match leaves -41.
        for (int i = -64; i < -40; i++) {
            data[661] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -338293378) {
                break;
            }
        }
        // 10 values from 8 to 17; no match leaves 17.
        for (int i = 8; i < 18; i++) {
            data[662] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1189819535) {
                break;
            }
        }
        // 8 values from 103 to 110; no match leaves 110.
        for (int i = 103; i < 111; i++) {
            data[663] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 246420468) {
                break;
            }
        }
        // 26 values from -110 to -85; no match leaves -85.
        for (int i = -110; i < -84; i++) {
            data[664] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 729035405) {
                break;
            }
        }
        // 11 values from 117 to 127; no match leaves 127.
        for (int i = 117; i < 128; i++) {
            data[665] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -828486294) {
                break;
            }
        }
        // 21 values from 52 to 72; no match leaves 72.
        for (int i = 52; i < 73; i++) {
            data[666] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1939260259) {
                break;
            }
        }
        // 21 values from 42 to 62; no match leaves 62.
        for (int i = 42; i < 63; i++) {
            data[667] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1435315349) {
                break;
            }
        }
        // 18 values from 81 to 98; no match leaves 98.
        for (int i = 81; i < 99; i++) {
            data[668] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1157138646) {
                break;
            }
        }
        // 21 values from 21 to 41; no match leaves 41.
        for (int i = 21; i < 42; i++) {
            data[669] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 214198347) {
                break;
            }
        }
        // 22 values from -89 to -68; no match leaves -68.
        for (int i = -89; i < -67; i++) {
            data[670] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -838211212) {
                break;
            }
        }
        // 10 values from 55 to 64; no match leaves 64.
        for (int i = 55; i < 65; i++) {
            data[671] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2053048260) {
                break;
            }
        }
        // 21 values from -14 to 6; no match leaves 6.
        for (int i = -14; i < 7; i++) {
            data[672] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2021677277) {
                break;
            }
        }
        // 20 values from -97 to -78; no match leaves -78.
        for (int i = -97; i < -77; i++) {
            data[673] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1131241540) {
                break;
            }
        }
        // 29 values from 4 to 32; no match leaves 32.
        for (int i = 4; i < 33; i++) {
            data[674] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 189773671) {
                break;
            }
        }
        // 14 values from 5 to 18; no match leaves 18.
        for (int i = 5; i < 19; i++) {
            data[675] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1645911986) {
                break;
            }
        }
        // 24 values from 48 to 71; no match leaves 71.
        for (int i = 48; i < 72; i++) {
            data[676] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1977888828) {
                break;
            }
        }
        // 18 values from -50 to -33; no match leaves -33.
        for (int i = -50; i < -32; i++) {
            data[677] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1077947653) {
                break;
            }
        }
        // 22 values from -33 to -12; no match leaves -12.
        for (int i = -33; i < -11; i++) {
            data[678] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1743894823) {
                break;
            }
        }
        // 21 values from -8 to 12; no match leaves 12.
        for (int i = -8; i < 13; i++) {
            data[679] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 438177618) {
                break;
            }
        }
        // 20 values from -86 to -67; no match leaves -67.
        for (int i = -86; i < -66; i++) {
            data[680] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1434811037) {
                break;
            }
        }
        // 11 values from 114 to 124; no match leaves 124.
        for (int i = 114; i < 125; i++) {
            data[681] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1917054127) {
                break;
            }
        }
        // 3 values from 82 to 84; no match leaves 84.
        for (int i = 82; i < 85; i++) {
            data[682] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 762056902) {
                break;
            }
        }
        // 16 values from 111 to 126; no match leaves 126.
        for (int i = 111; i < 127; i++) {
            data[683] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -243391357) {
                break;
            }
        }
        // 13 values from 8 to 20; no match leaves 20.
        for (int i = 8; i < 21; i++) {
            data[684] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1003653713) {
                break;
            }
        }
        // 10 values from 118 to 127; no match leaves 127.
        for (int i = 118; i < 128; i++) {
            data[685] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2036214908) {
                break;
            }
        }
        // 11 values from -38 to -28; no match leaves -28.
        for (int i = -38; i < -27; i++) {
            data[686] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1157009616) {
                break;
            }
        }
        // 21 values from -34 to -14; no match leaves -14.
        for (int i = -34; i < -13; i++) {
            data[687] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -955780423) {
                break;
            }
        }
        // 14 values from 114 to 127; no match leaves 127.
        for (int i = 114; i < 128; i++) {
            data[688] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -307934372) {
                break;
            }
        }
        // 6 values from -128 to -123; no match leaves -123.
        for (int i = -128; i < -122; i++) {
            data[689] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -736111856) {
                break;
            }
        }
        // 21 values from -108 to -88; no match leaves -88.
        for (int i = -108; i < -87; i++) {
            data[690] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 642078573) {
                break;
            }
        }
        // 22 values from -101 to -80; no match leaves -80.
        for (int i = -101; i < -79; i++) {
            data[691] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1653322334) {
                break;
            }
        }
        // 6 values from -128 to -123; no match leaves -123.
        for (int i = -128; i < -122; i++) {
            data[692] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 546206595) {
                break;
            }
        }
        // 25 values from -49 to -25; no match leaves -25.
        for (int i = -49; i < -24; i++) {
            data[693] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1778758831) {
                break;
            }
        }
        // 13 values from -27 to -15; no match leaves -15.
        for (int i = -27; i < -14; i++) {
            data[694] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -705772679) {
                break;
            }
        }
        // 11 values from 90 to 100; no match leaves 100.
        for (int i = 90; i < 101; i++) {
            data[695] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1786087295) {
                break;
            }
        }
        // 8 values from -37 to -30; no match leaves -30.
        for (int i = -37; i < -29; i++) {
            data[696] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2068755783) {
                break;
            }
        }
        // 11 values from -92 to -82; no match leaves -82.
        for (int i = -92; i < -81; i++) {
            data[697] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1596821120) {
                break;
            }
        }
        // 18 values from 94 to 111; no match leaves 111.
        for (int i = 94; i < 112; i++) {
            data[698] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 760079402) {
                break;
            }
        }
        // 15 values from 92 to 106; no match leaves 106.
        for (int i = 92; i < 107; i++) {
            data[699] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 247384810) {
                break;
            }
        }
        // 16 values from -28 to -13; no match leaves -13.
        for (int i = -28; i < -12; i++) {
            data[700] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2138111308) {
                break;
            }
        }
        // 12 values from -46 to -35; no match leaves -35.
        for (int i = -46; i < -34; i++) {
            data[701] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 344730617) {
                break;
            }
        }
        // 26 values from 59 to 84; no match leaves 84.
        for (int i = 59; i < 85; i++) {
            data[702] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 735857077) {
                break;
            }
        }
        // 27 values from 61 to 87; no match leaves 87.
        for (int i = 61; i < 88; i++) {
            data[703] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1334972471) {
                break;
            }
        }
        // 12 values from -75 to -64; no match leaves -64.
        for (int i = -75; i < -63; i++) {
            data[704] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1633373406) {
                break;
            }
        }
        // 18 values from 42 to 59; no match leaves 59.
        for (int i = 42; i < 60; i++) {
            data[705] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -23500575) {
                break;
            }
        }
        // 14 values from 90 to 103; no match leaves 103.
        for (int i = 90; i < 104; i++) {
            data[706] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1550644159) {
                break;
            }
        }
        // 18 values from 110 to 127; no match leaves 127.
        for (int i = 110; i < 128; i++) {
            data[707] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1991047240) {
                break;
            }
        }
        // 19 values from -51 to -33; no match leaves -33.
        for (int i = -51; i < -32; i++) {
            data[708] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1782528388) {
                break;
            }
        }
        // 10 values from 62 to 71; no match leaves 71.
        for (int i = 62; i < 72; i++) {
            data[709] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1380251194) {
                break;
            }
        }
        // 20 values from 107 to 126; no match leaves 126.
        for (int i = 107; i < 127; i++) {
            data[710] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 601516663) {
                break;
            }
        }
        // 15 values from -30 to -16; no match leaves -16.
        for (int i = -30; i < -15; i++) {
            data[711] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1240795258) {
                break;
            }
        }
        // 16 values from 110 to 125; no match leaves 125.
        for (int i = 110; i < 126; i++) {
            data[712] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -57776093) {
                break;
            }
        }
        // 23 values from 6 to 28; no match leaves 28.
        for (int i = 6; i < 29; i++) {
            data[713] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2137569207) {
                break;
            }
        }
        // 14 values from -80 to -67; no match leaves -67.
        for (int i = -80; i < -66; i++) {
            data[714] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1156476738) {
                break;
            }
        }
        // 24 values from 27 to 50; no match leaves 50.
        for (int i = 27; i < 51; i++) {
            data[715] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1128391145) {
                break;
            }
        }
        // 8 values from 120 to 127; no match leaves 127.
        for (int i = 120; i < 128; i++) {
            data[716] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1404755138) {
                break;
            }
        }
        // 9 values from -2 to 6; no match leaves 6.
        for (int i = -2; i < 7; i++) {
            data[717] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1000365510) {
                break;
            }
        }
        // 23 values from -84 to -62; no match leaves -62.
        for (int i = -84; i < -61; i++) {
            data[718] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 169291904) {
                break;
            }
        }
        // 10 values from -108 to -99; no match leaves -99.
        for (int i = -108; i < -98; i++) {
            data[719] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 675499978) {
                break;
            }
        }
        // 11 values from -36 to -26; no match leaves -26.
        for (int i = -36; i < -25; i++) {
            data[720] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -9338470) {
                break;
            }
        }
        // 17 values from -36 to -20; no match leaves -20.
        for (int i = -36; i < -19; i++) {
            data[721] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 267979584) {
                break;
            }
        }
        // 15 values from -127 to -113; no match leaves -113.
        for (int i = -127; i < -112; i++) {
            data[722] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2000929215) {
                break;
            }
        }
        // 16 values from 112 to 127; no match leaves 127.
        for (int i = 112; i < 128; i++) {
            data[723] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -218395060) {
                break;
            }
        }
        // 19 values from 75 to 93; no match leaves 93.
        for (int i = 75; i < 94; i++) {
            data[724] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1971196657) {
                break;
            }
        }
        // 2 values, -114 and -113; no match leaves -113.
        for (int i = -114; i < -112; i++) {
            data[725] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1634496874) {
                break;
            }
        }
        // 9 values from -70 to -62; no match leaves -62.
        for (int i = -70; i < -61; i++) {
            data[726] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -940709783) {
                break;
            }
        }
        // 14 values from 47 to 60; no match leaves 60.
        for (int i = 47; i < 61; i++) {
            data[727] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 370749546) {
                break;
            }
        }
        // 21 values from 79 to 99; no match leaves 99.
        for (int i = 79; i < 100; i++) {
            data[728] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 250403807) {
                break;
            }
        }
        // 22 values from 61 to 82; no match leaves 82.
        for (int i = 61; i < 83; i++) {
            data[729] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1659392155) {
                break;
            }
        }
        // 13 values from 99 to 111; no match leaves 111.
        for (int i = 99; i < 112; i++) {
            data[730] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 873298182) {
                break;
            }
        }
        // 5 values from -127 to -123; no match leaves -123.
        for (int i = -127; i < -122; i++) {
            data[731] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1413371071) {
                break;
            }
        }
        // 19 values from -26 to -8; no match leaves -8.
        for (int i = -26; i < -7; i++) {
            data[732] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1209305892) {
                break;
            }
        }
        // 18 values from 23 to 40; no match leaves 40.
        for (int i = 23; i < 41; i++) {
            data[733] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1343292859) {
                break;
            }
        }
        // 21 values from 101 to 121; no match leaves 121.
        for (int i = 101; i < 122; i++) {
            data[734] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1491858854) {
                break;
            }
        }
        // 9 values from 119 to 127; no match leaves 127.
        for (int i = 119; i < 128; i++) {
            data[735] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 922519933) {
                break;
            }
        }
        // 7 values from -56 to -50; no match leaves -50.
        for (int i = -56; i < -49; i++) {
            data[736] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2054174069) {
                break;
            }
        }
        // 10 values from 16 to 25; no match leaves 25.
        for (int i = 16; i < 26; i++) {
            data[737] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 529890906) {
                break;
            }
        }
        // 17 values from 111 to 127; no match leaves 127.
        for (int i = 111; i < 128; i++) {
            data[738] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1309273512) {
                break;
            }
        }
        // 17 values from -1 to 15; no match leaves 15.
        for (int i = -1; i < 16; i++) {
            data[739] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -445218598) {
                break;
            }
        }
        // 6 values from 29 to 34; no match leaves 34.
        for (int i = 29; i < 35; i++) {
            data[740] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1329027544) {
                break;
            }
        }
        // 26 values from 13 to 38; no match leaves 38.
        for (int i = 13; i < 39; i++) {
            data[741] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1390377436) {
                break;
            }
        }
        // 20 values from 98 to 117; no match leaves 117.
        for (int i = 98; i < 118; i++) {
            data[742] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1203141843) {
                break;
            }
        }
        // 22 values from 8 to 29; no match leaves 29.
        for (int i = 8; i < 30; i++) {
            data[743] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2076944061) {
                break;
            }
        }
        // 11 values from -1 to 9; no match leaves 9.
        for (int i = -1; i < 10; i++) {
            data[744] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1702088861) {
                break;
            }
        }
        // 21 values from -62 to -42; no match leaves -42.
        for (int i = -62; i < -41; i++) {
            data[745] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1427353957) {
                break;
            }
        }
        // 19 values from -42 to -24; no match leaves -24.
        for (int i = -42; i < -23; i++) {
            data[746] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1728802603) {
                break;
            }
        }
        // 9 values from -108 to -100; no match leaves -100.
        for (int i = -108; i < -99; i++) {
            data[747] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 111545108) {
                break;
            }
        }
        // 21 values from 58 to 78; no match leaves 78.
        for (int i = 58; i < 79; i++) {
            data[748] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1738537576) {
                break;
            }
        }
        // 16 values from 25 to 40; no match leaves 40.
        for (int i = 25; i < 41; i++) {
            data[749] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -86687105) {
                break;
            }
        }
        // 8 values from 78 to 85; no match leaves 85.
        for (int i = 78; i < 86; i++) {
            data[750] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -128414457) {
                break;
            }
        }
        // 16 values from -13 to 2; no match leaves 2.
        for (int i = -13; i < 3; i++) {
            data[751] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -128414457) {
                break;
            }
        }
        // 3 values from 82 to 84; no match leaves 84.
        for (int i = 82; i < 85; i++) {
            data[752] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1235868730) {
                break;
            }
        }
        // 16 values from 34 to 49; no match leaves 49.
        for (int i = 34; i < 50; i++) {
            data[753] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1631226605) {
                break;
            }
        }
        // 27 values from -96 to -70; no match leaves -70.
        for (int i = -96; i < -69; i++) {
            data[754] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -958999915) {
                break;
            }
        }
        // 19 values from -109 to -91; no match leaves -91.
        for (int i = -109; i < -90; i++) {
            data[755] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1042099156) {
                break;
            }
        }
        // 6 values from 73 to 78; no match leaves 78.
        for (int i = 73; i < 79; i++) {
            data[756] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2100913602) {
                break;
            }
        }
        // 12 values from 88 to 99; no match leaves 99.
        for (int i = 88; i < 100; i++) {
            data[757] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1685513795) {
                break;
            }
        }
        // 15 values from -94 to -80; no match leaves -80.
        for (int i = -94; i < -79; i++) {
            data[758] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1283924663) {
                break;
            }
        }
        // 7 values from -7 to -1; no match leaves -1.
        for (int i = -7; i < 0; i++) {
            data[759] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 117983787) {
                break;
            }
        }
        // 17 values from 54 to 70; no match leaves 70.
        for (int i = 54; i < 71; i++) {
            data[760] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -363489836) {
                break;
            }
        }
        // 25 values from -82 to -58; no match leaves -58.
        for (int i = -82; i < -57; i++) {
            data[761] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 311632830) {
                break;
            }
        }
        // 20 values from -43 to -24; no match leaves -24.
        for (int i = -43; i < -23; i++) {
            data[762] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1095129409) {
                break;
            }
        }
        // 26 values from -114 to -89; no match leaves -89.
        for (int i = -114; i < -88; i++) {
            data[763] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1851177104) {
                break;
            }
        }
        // 16 values from -45 to -30; no match leaves -30.
        for (int i = -45; i < -29; i++) {
            data[764] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 369196337) {
                break;
            }
        }
        // 22 values from -128 to -107; no match leaves -107.
        for (int i = -128; i < -106; i++) {
            data[765] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 175226603) {
                break;
            }
        }
        // 17 values from -87 to -71; no match leaves -71.
        for (int i = -87; i < -70; i++) {
            data[766] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -25169389) {
                break;
            }
        }
        // 21 values from 77 to 97; no match leaves 97.
        for (int i = 77; i < 98; i++) {
            data[767] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1569421464) {
                break;
            }
        }
        // 8 values from 58 to 65; no match leaves 65.
        for (int i = 58; i < 66; i++) {
            data[768] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -797810879) {
                break;
            }
        }
        // 12 values from -83 to -72; no match leaves -72.
        for (int i = -83; i < -71; i++) {
            data[769] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1347932111) {
                break;
            }
        }
        // 10 values from 70 to 79; no match leaves 79.
        for (int i = 70; i < 80; i++) {
            data[770] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1828212927) {
                break;
            }
        }
        // 15 values from 64 to 78; no match leaves 78.
        for (int i = 64; i < 79; i++) {
            data[771] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1888120807) {
                break;
            }
        }
        // 26 values from 100 to 125; no match leaves 125.
        for (int i = 100; i < 126; i++) {
            data[772] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1267745684) {
                break;
            }
        }
        // 20 values from 32 to 51; no match leaves 51.
        for (int i = 32; i < 52; i++) {
            data[773] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -139213343) {
                break;
            }
        }
        // 6 values from -100 to -95; no match leaves -95.
        for (int i = -100; i < -94; i++) {
            data[774] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -938520740) {
                break;
            }
        }
        // 17 values from 8 to 24; no match leaves 24.
        for (int i = 8; i < 25; i++) {
            data[775] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1552210925) {
                break;
            }
        }
        // 13 values from -64 to -52; no match leaves -52.
        for (int i = -64; i < -51; i++) {
            data[776] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 887271218) {
                break;
            }
        }
        // 28 values from 36 to 63; no match leaves 63.
        for (int i = 36; i < 64; i++) {
            data[777] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -916733589) {
                break;
            }
        }
        // 20 values from -34 to -15; no match leaves -15.
        for (int i = -34; i < -14; i++) {
            data[778] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1434697473) {
                break;
            }
        }
        // 25 values from 81 to 105; no match leaves 105.
        for (int i = 81; i < 106; i++) {
            data[779] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1001917394) {
                break;
            }
        }
        // 15 values from -18 to -4; no match leaves -4.
        for (int i = -18; i < -3; i++) {
            data[780] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1373445281) {
                break;
            }
        }
        // 17 values from 88 to 104; no match leaves 104.
        for (int i = 88; i < 105; i++) {
            data[781] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 277449230) {
                break;
            }
        }
        // 25 values from 26 to 50; no match leaves 50.
        for (int i = 26; i < 51; i++) {
            data[782] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1211381718) {
                break;
            }
        }
        // 22 values from 41 to 62; no match leaves 62.
        for (int i = 41; i < 63; i++) {
            data[783] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -247193636) {
                break;
            }
        }
        // 11 values from 3 to 13; no match leaves 13.
        for (int i = 3; i < 14; i++) {
            data[784] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 945064583) {
                break;
            }
        }
        // 23 values from -101 to -79; no match leaves -79.
        for (int i = -101; i < -78; i++) {
            data[785] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -326492606) {
                break;
            }
        }
        // 16 values from -98 to -83; no match leaves -83.
        for (int i = -98; i < -82; i++) {
            data[786] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2011772516) {
                break;
            }
        }
        // 27 values from 70 to 96; no match leaves 96.
        for (int i = 70; i < 97; i++) {
            data[787] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1870084474) {
                break;
            }
        }
        // 10 values from -44 to -35; no match leaves -35.
        for (int i = -44; i < -34; i++) {
            data[788] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2055689013) {
                break;
            }
        }
        // 11 values from 47 to 57; no match leaves 57.
        for (int i = 47; i < 58; i++) {
            data[789] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1830253806) {
                break;
            }
        }
        // 20 values from 26 to 45; no match leaves 45.
        for (int i = 26; i < 46; i++) {
            data[790] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1841987385) {
                break;
            }
        }
        // 14 values from 114 to 127; no match leaves 127.
        for (int i = 114; i < 128; i++) {
            data[791] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -610188144) {
                break;
            }
        }
        // 22 values from -66 to -45; no match leaves -45.
        for (int i = -66; i < -44; i++) {
            data[792] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -617402535) {
                break;
            }
        }
        // 12 values from -13 to -2; no match leaves -2.
        for (int i = -13; i < -1; i++) {
            data[793] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1758853669) {
                break;
            }
        }
        // 26 values from 81 to 106; no match leaves 106.
        for (int i = 81; i < 107; i++) {
            data[794] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -348086535) {
                break;
            }
        }
        // 18 values from 93 to 110; no match leaves 110.
        for (int i = 93; i < 111; i++) {
            data[795] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1822175669) {
                break;
            }
        }
        // 14 values from -99 to -86; no match leaves -86.
        for (int i = -99; i < -85; i++) {
            data[796] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1726417270) {
                break;
            }
        }
        // 10 values from 27 to 36; no match leaves 36.
        for (int i = 27; i < 37; i++) {
            data[797] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1193393700) {
                break;
            }
        }
        // 13 values from 18 to 30; no match leaves 30.
        for (int i = 18; i < 31; i++) {
            data[798] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 77614697) {
                break;
            }
        }
        // 8 values from -45 to -38; no match leaves -38.
        for (int i = -45; i < -37; i++) {
            data[799] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1145815549) {
                break;
            }
        }
        // 18 values from -32 to -15; no match leaves -15.
        for (int i = -32; i < -14; i++) {
            data[800] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1844455595) {
                break;
            }
        }
        // 17 values from -81 to -65; no match leaves -65.
        for (int i = -81; i < -64; i++) {
            data[801] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2056454599) {
                break;
            }
        }
        // 31 values from -92 to -62; no match leaves -62.
        for (int i = -92; i < -61; i++) {
            data[802] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 401134122) {
                break;
            }
        }
        // 27 values from 17 to 43; no match leaves 43.
        for (int i = 17; i < 44; i++) {
            data[803] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1607159407) {
                break;
            }
        }
        // 21 values from -30 to -10; no match leaves -10.
        for (int i = -30; i < -9; i++) {
            data[804] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1331616012) {
                break;
            }
        }
        // 14 values from 10 to 23; no match leaves 23.
        for (int i = 10; i < 24; i++) {
            data[805] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1323507234) {
                break;
            }
        }
        // 12 values from 2 to 13; no match leaves 13.
        for (int i = 2; i < 14; i++) {
            data[806] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1042897154) {
                break;
            }
        }
        // 19 values from 74 to 92; no match leaves 92.
        for (int i = 74; i < 93; i++) {
            data[807] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1952076312) {
                break;
            }
        }
        // 11 values from -101 to -91; no match leaves -91.
        for (int i = -101; i < -90; i++) {
            data[808] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1467685782) {
                break;
            }
        }
        // 6 values from -34 to -29; no match leaves -29.
        for (int i = -34; i < -28; i++) {
            data[809] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 364444008) {
                break;
            }
        }
        // 10 values from -42 to -33; no match leaves -33.
        for (int i = -42; i < -32; i++) {
            data[810] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2137636771) {
                break;
            }
        }
        // 11 values from -34 to -24; no match leaves -24.
        for (int i = -34; i < -23; i++) {
            data[811] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1996215729) {
                break;
            }
        }
        // 22 values from 22 to 43; no match leaves 43.
        for (int i = 22; i < 44; i++) {
            data[812] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -929419684) {
                break;
            }
        }
        // 2 values, 34 and 35; no match leaves 35.
        for (int i = 34; i < 36; i++) {
            data[813] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 913662629) {
                break;
            }
        }
        // 23 values from -12 to 10; no match leaves 10.
        for (int i = -12; i < 11; i++) {
            data[814] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1851154127) {
                break;
            }
        }
        // 19 values from -88 to -70; no match leaves -70.
        for (int i = -88; i < -69; i++) {
            data[815] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -334888355) {
                break;
            }
        }
        // 7 values from -126 to -120; no match leaves -120.
        for (int i = -126; i < -119; i++) {
            data[816] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1893835632) {
                break;
            }
        }
        // 18 values from 61 to 78; no match leaves 78.
        for (int i = 61; i < 79; i++) {
            data[817] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1623748217) {
                break;
            }
        }
        // 13 values from -124 to -112; no match leaves -112.
        for (int i = -124; i < -111; i++) {
            data[818] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -790733319) {
                break;
            }
        }
        // 9 values from 119 to 127; no match leaves 127.
        for (int i = 119; i < 128; i++) {
            data[819] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -579006966) {
                break;
            }
        }
        // 19 values from -72 to -54; no match leaves -54.
        for (int i = -72; i < -53; i++) {
            data[820] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1675660666) {
                break;
            }
        }
        // 21 values from 85 to 105; no match leaves 105.
        for (int i = 85; i < 106; i++) {
            data[821] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1704732797) {
                break;
            }
        }
        // 19 values from 57 to 75; no match leaves 75.
        for (int i = 57; i < 76; i++) {
            data[822] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1230211346) {
                break;
            }
        }
        // 28 values from -116 to -89; no match leaves -89.
        for (int i = -116; i < -88; i++) {
            data[823] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1146152182) {
                break;
            }
        }
        // 18 values from -62 to -45; no match leaves -45.
        for (int i = -62; i < -44; i++) {
            data[824] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -83544147) {
                break;
            }
        }
        // 15 values from 23 to 37; no match leaves 37.
        for (int i = 23; i < 38; i++) {
            data[825] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -92455853) {
                break;
            }
        }
        // 8 values from -51 to -44; no match leaves -44.
        for (int i = -51; i < -43; i++) {
            data[826] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1871588340) {
                break;
            }
        }
        // 18 values from -79 to -62; no match leaves -62.
        for (int i = -79; i < -61; i++) {
            data[827] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 77070432) {
                break;
            }
        }
        // 11 values from 117 to 127; no match leaves 127.
        for (int i = 117; i < 128; i++) {
            data[828] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1418537790) {
                break;
            }
        }
        // 14 values from -26 to -13; no match leaves -13.
        for (int i = -26; i < -12; i++) {
            data[829] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 605154350) {
                break;
            }
        }
        // 10 values from -27 to -18; no match leaves -18.
        for (int i = -27; i < -17; i++) {
            data[830] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 896500205) {
                break;
            }
        }
        // 11 values from -13 to -3; no match leaves -3.
        for (int i = -13; i < -2; i++) {
            data[831] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 814698749) {
                break;
            }
        }
        // 26 values from 80 to 105; no match leaves 105.
        for (int i = 80; i < 106; i++) {
            data[832] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1740044548) {
                break;
            }
        }
        // 8 values from -64 to -57; no match leaves -57.
        for (int i = -64; i < -56; i++) {
            data[833] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1149364272) {
                break;
            }
        }
        // 9 values from -57 to -49; no match leaves -49.
        for (int i = -57; i < -48; i++) {
            data[834] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -585858437) {
                break;
            }
        }
        // 13 values from 41 to 53; no match leaves 53.
        for (int i = 41; i < 54; i++) {
            data[835] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 981188283) {
                break;
            }
        }
        // 3 values from 35 to 37; no match leaves 37.
        for (int i = 35; i < 38; i++) {
            data[836] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1836738876) {
                break;
            }
        }
        // 27 values from 18 to 44; no match leaves 44.
        for (int i = 18; i < 45; i++) {
            data[837] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1950903305) {
                break;
            }
        }
        // 7 values from 33 to 39; no match leaves 39.
        for (int i = 33; i < 40; i++) {
            data[838] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -600318480) {
                break;
            }
        }
        // 28 values from 16 to 43; no match leaves 43.
        for (int i = 16; i < 44; i++) {
            data[839] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 472923452) {
                break;
            }
        }
        // 14 values from -75 to -62; no match leaves -62.
        for (int i = -75; i < -61; i++) {
            data[840] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 409034011) {
                break;
            }
        }
        // 13 values from 79 to 91; no match leaves 91.
        for (int i = 79; i < 92; i++) {
            data[841] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1671693940) {
                break;
            }
        }
        // 20 values from 55 to 74; no match leaves 74.
        for (int i = 55; i < 75; i++) {
            data[842] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -953426451) {
                break;
            }
        }
        // 21 values from -60 to -40; no match leaves -40.
        for (int i = -60; i < -39; i++) {
            data[843] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 782316180) {
                break;
            }
        }
        // 6 values from -7 to -2; no match leaves -2.
        for (int i = -7; i < -1; i++) {
            data[844] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -950119195) {
                break;
            }
        }
        // 18 values from -72 to -55; no match leaves -55.
        for (int i = -72; i < -54; i++) {
            data[845] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1282443268) {
                break;
            }
        }
        // 13 values from -119 to -107; no match leaves -107.
        for (int i = -119; i < -106; i++) {
            data[846] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1693000253) {
                break;
            }
        }
        // 12 values from -98 to -87; no match leaves -87.
        for (int i = -98; i < -86; i++) {
            data[847] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2011197916) {
                break;
            }
        }
        // 19 values from -72 to -54; no match leaves -54.
        for (int i = -72; i < -53; i++) {
            data[848] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1069730436) {
                break;
            }
        }
        // 26 values from 75 to 100; no match leaves 100.
        for (int i = 75; i < 101; i++) {
            data[849] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1494075911) {
                break;
            }
        }
        // 17 values from 7 to 23; no match leaves 23.
        for (int i = 7; i < 24; i++) {
            data[850] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 245991732) {
                break;
            }
        }
        // 4 values from 56 to 59; no match leaves 59.
        for (int i = 56; i < 60; i++) {
            data[851] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1074397562) {
                break;
            }
        }
        // 9 values from -38 to -30; no match leaves -30.
        for (int i = -38; i < -29; i++) {
            data[852] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -519956433) {
                break;
            }
        }
        // 12 values from -115 to -104; no match leaves -104.
        for (int i = -115; i < -103; i++) {
            data[853] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -684122006) {
                break;
            }
        }
        // 5 values from -128 to -124; no match leaves -124.
        for (int i = -128; i < -123; i++) {
            data[854] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -789681464) {
                break;
            }
        }
        // 16 values from 48 to 63; no match leaves 63.
        for (int i = 48; i < 64; i++) {
            data[855] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 778708244) {
                break;
            }
        }
        // 16 values from 71 to 86; no match leaves 86.
        for (int i = 71; i < 87; i++) {
            data[856] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1101169401) {
                break;
            }
        }
        // 19 values from -77 to -59; no match leaves -59.
        for (int i = -77; i < -58; i++) {
            data[857] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1932214873) {
                break;
            }
        }
        // 8 values from 61 to 68; no match leaves 68.
        for (int i = 61; i < 69; i++) {
            data[858] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -361773108) {
                break;
            }
        }
        // 23 values from 76 to 98; no match leaves 98.
        for (int i = 76; i < 99; i++) {
            data[859] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 190623283) {
                break;
            }
        }
        // 15 values from 68 to 82; no match leaves 82.
        for (int i = 68; i < 83; i++) {
            data[860] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1220854358) {
                break;
            }
        }
        // 24 values from -24 to -1; no match leaves -1.
        for (int i = -24; i < 0; i++) {
            data[861] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1507372439) {
                break;
            }
        }
        // 19 values from -38 to -20; no match leaves -20.
        for (int i = -38; i < -19; i++) {
            data[862] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 539808876) {
                break;
            }
        }
        // 20 values from -101 to -82; no match leaves -82.
        for (int i = -101; i < -81; i++) {
            data[863] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -506519297) {
                break;
            }
        }
        // 20 values from -103 to -84; no match leaves -84.
        for (int i = -103; i < -83; i++) {
            data[864] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 692258782) {
                break;
            }
        }
        // 15 values from -100 to -86; no match leaves -86.
        for (int i = -100; i < -85; i++) {
            data[865] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2061474873) {
                break;
            }
        }
        // 11 values from -42 to -32; no match leaves -32.
        for (int i = -42; i < -31; i++) {
            data[866] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1542322795) {
                break;
            }
        }
        // 12 values from 116 to 127; no match leaves 127.
        for (int i = 116; i < 128; i++) {
            data[867] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -972592082) {
                break;
            }
        }
        // 17 values from 101 to 117; no match leaves 117.
        for (int i = 101; i < 118; i++) {
            data[868] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -134386911) {
                break;
            }
        }
        // 23 values from -120 to -98; no match leaves -98.
        for (int i = -120; i < -97; i++) {
            data[869] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1975264526) {
                break;
            }
        }
        // 26 values from 2 to 27; no match leaves 27.
        for (int i = 2; i < 28; i++) {
            data[870] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -708107617) {
                break;
            }
        }
        // 25 values from -117 to -93; no match leaves -93.
        for (int i = -117; i < -92; i++) {
            data[871] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1681097138) {
                break;
            }
        }
        // 12 values from 32 to 43; no match leaves 43.
        for (int i = 32; i < 44; i++) {
            data[872] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 9860812) {
                break;
            }
        }
        // 14 values from -128 to -115; no match leaves -115.
        for (int i = -128; i < -114; i++) {
            data[873] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2046297056) {
                break;
            }
        }
        // 4 values from -70 to -67; no match leaves -67.
        for (int i = -70; i < -66; i++) {
            data[874] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 805445332) {
                break;
            }
        }
        // 28 values from -127 to -100; no match leaves -100.
        for (int i = -127; i < -99; i++) {
            data[875] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1903056179) {
                break;
            }
        }
        // 20 values from -82 to -63; no match leaves -63.
        for (int i = -82; i < -62; i++) {
            data[876] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1305896314) {
                break;
            }
        }
        // 24 values from 96 to 119; no match leaves 119.
        for (int i = 96; i < 120; i++) {
            data[877] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -319450109) {
                break;
            }
        }
        // 16 values from -88 to -73; no match leaves -73.
        for (int i = -88; i < -72; i++) {
            data[878] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1428147941) {
                break;
            }
        }
        // 8 values from -26 to -19; no match leaves -19.
        for (int i = -26; i < -18; i++) {
            data[879] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1023416894) {
                break;
            }
        }
        // 24 values from -112 to -89; no match leaves -89.
        for (int i = -112; i < -88; i++) {
            data[880] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 827921487) {
                break;
            }
        }
        // 16 values from 19 to 34; no match leaves 34.
        for (int i = 19; i < 35; i++) {
            data[881] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1385334824) {
                break;
            }
        }
        // 15 values from 75 to 89; no match leaves 89.
        for (int i = 75; i < 90; i++) {
            data[882] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 132158602) {
                break;
            }
        }
        // 18 values from -19 to -2; no match leaves -2.
        for (int i = -19; i < -1; i++) {
            data[883] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -860853761) {
                break;
            }
        }
        // 21 values from 85 to 105; no match leaves 105.
        for (int i = 85; i < 106; i++) {
            data[884] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1167984619) {
                break;
            }
        }
        // 17 values from -61 to -45; no match leaves -45.
        for (int i = -61; i < -44; i++) {
            data[885] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 466211398) {
                break;
            }
        }
        // 9 values from 1 to 9; no match leaves 9.
        for (int i = 1; i < 10; i++) {
            data[886] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -419267222) {
                break;
            }
        }
        // 15 values from -50 to -36; no match leaves -36.
        for (int i = -50; i < -35; i++) {
            data[887] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -250326465) {
                break;
            }
        }
        // 21 values from 98 to 118; no match leaves 118.
        for (int i = 98; i < 119; i++) {
            data[888] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1371509698) {
                break;
            }
        }
        // 22 values from -115 to -94; no match leaves -94.
        for (int i = -115; i < -93; i++) {
            data[889] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1390923685) {
                break;
            }
        }
        // 12 values from 22 to 33; no match leaves 33.
        for (int i = 22; i < 34; i++) {
            data[890] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -46669358) {
                break;
            }
        }
        // 15 values from 42 to 56; no match leaves 56.
        for (int i = 42; i < 57; i++) {
            data[891] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -970994217) {
                break;
            }
        }
        // 11 values from -37 to -27; no match leaves -27.
        for (int i = -37; i < -26; i++) {
            data[892] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -950171136) {
                break;
            }
        }
        // 14 values from 114 to 127; no match leaves 127.
        for (int i = 114; i < 128; i++) {
            data[893] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -958263758) {
                break;
            }
        }
        // 8 values from -10 to -3; no match leaves -3.
        for (int i = -10; i < -2; i++) {
            data[894] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 229578289) {
                break;
            }
        }
        // 8 values from -103 to -96; no match leaves -96.
        for (int i = -103; i < -95; i++) {
            data[895] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1376040256) {
                break;
            }
        }
        // 22 values from -45 to -24; no match leaves -24.
        for (int i = -45; i < -23; i++) {
            data[896] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1635377939) {
                break;
            }
        }
        // 10 values from -71 to -62; no match leaves -62.
        for (int i = -71; i < -61; i++) {
            data[897] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2074809246) {
                break;
            }
        }
        // 17 values from 90 to 106; no match leaves 106.
        for (int i = 90; i < 107; i++) {
            data[898] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1089900797) {
                break;
            }
        }
        // 8 values from -67 to -60; no match leaves -60.
        for (int i = -67; i < -59; i++) {
            data[899] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 149094903) {
                break;
            }
        }
        // 16 values from 50 to 65; no match leaves 65.
        for (int i = 50; i < 66; i++) {
            data[900] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1005397555) {
                break;
            }
        }
        // 16 values from 92 to 107; no match leaves 107.
        for (int i = 92; i < 108; i++) {
            data[901] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -654102776) {
                break;
            }
        }
        // 18 values from -107 to -90; no match leaves -90.
        for (int i = -107; i < -89; i++) {
            data[902] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 416336021) {
                break;
            }
        }
        // 13 values from 115 to 127; no match leaves 127.
        for (int i = 115; i < 128; i++) {
            data[903] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 606277044) {
                break;
            }
        }
        // 20 values from -79 to -60; no match leaves -60.
        for (int i = -79; i < -59; i++) {
            data[904] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1996381585) {
                break;
            }
        }
        // 13 values from 23 to 35; no match leaves 35.
        for (int i = 23; i < 36; i++) {
            data[905] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1387895761) {
                break;
            }
        }
        // 14 values from 107 to 120; no match leaves 120.
        for (int i = 107; i < 121; i++) {
            data[906] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1015504777) {
                break;
            }
        }
        // 12 values from 116 to 127; no match leaves 127.
        for (int i = 116; i < 128; i++) {
            data[907] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1026709359) {
                break;
            }
        }
        // 27 values from -102 to -76; no match leaves -76.
        for (int i = -102; i < -75; i++) {
            data[908] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1580909504) {
                break;
            }
        }
        // Position 909 is written directly as 53 with no search, so the hash checked at position
        // 910 already covers this byte.
        data[909] = (byte) 53;
        sha1_32(data);
        // 12 values from -85 to -74; no match leaves -74.
        for (int i = -85; i < -73; i++) {
            data[910] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 651879874) {
                break;
            }
        }
        // 29 values from -58 to -30; no match leaves -30.
        for (int i = -58; i < -29; i++) {
            data[911] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1061995125) {
                break;
            }
        }
        // 20 values from -127 to -108; no match leaves -108.
        for (int i = -127; i < -107; i++) {
            data[912] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 846738123) {
                break;
            }
        }
        // 16 values from 31 to 46; no match leaves 46.
        for (int i = 31; i < 47; i++) {
            data[913] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 495380061) {
                break;
            }
        }
        // 18 values from -128 to -111; no match leaves -111.
        for (int i = -128; i < -110; i++) {
            data[914] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -446129850) {
                break;
            }
        }
        // 11 values from -97 to -87; no match leaves -87.
        for (int i = -97; i < -86; i++) {
            data[915] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1372317877) {
                break;
            }
        }
        // 15 values from 96 to 110; no match leaves 110.
        for (int i = 96; i < 111; i++) {
            data[916] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 813636040) {
                break;
            }
        }
        // 24 values from 52 to 75; no match leaves 75.
        for (int i = 52; i < 76; i++) {
            data[917] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -47116475) {
                break;
            }
        }
        // 11 values from -18 to -8; no match leaves -8.
        for (int i = -18; i < -7; i++) {
            data[918] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -704245680) {
                break;
            }
        }
        // 17 values from -109 to -93; no match leaves -93.
        for (int i = -109; i < -92; i++) {
            data[919] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 795140583) {
                break;
            }
        }
        // 14 values from -81 to -68; no match leaves -68.
        for (int i = -81; i < -67; i++) {
            data[920] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 524003801) {
                break;
            }
        }
        // 16 values from -128 to -113; no match leaves -113.
        for (int i = -128; i < -112; i++) {
            data[921] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1471737024) {
                break;
            }
        }
        // 8 values from -42 to -35; no match leaves -35.
        for (int i = -42; i < -34; i++) {
            data[922] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -924467479) {
                break;
            }
        }
        // 19 values from 71 to 89; no match leaves 89.
        for (int i = 71; i < 90; i++) {
            data[923] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1440211279) {
                break;
            }
        }
        // 29 values from 83 to 111; no match leaves 111.
        for (int i = 83; i < 112; i++) {
            data[924] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 271660954) {
                break;
            }
        }
        // 2 values, 126 and 127; no match leaves 127.
        for (int i = 126; i < 128; i++) {
            data[925] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1100405766) {
                break;
            }
        }
        // 14 values from 88 to 101; no match leaves 101.
        for (int i = 88; i < 102; i++) {
            data[926] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 154849652) {
                break;
            }
        }
        // 15 values from -106 to -92; no match leaves -92.
        for (int i = -106; i < -91; i++) {
            data[927] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1059680504) {
                break;
            }
        }
        // 17 values from 86 to 102; no match leaves 102.
        for (int i = 86; i < 103; i++) {
            data[928] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1588670061) {
                break;
            }
        }
        // 13 values from -39 to -27; no match leaves -27.
        for (int i = -39; i < -26; i++) {
            data[929] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1882830537) {
                break;
            }
        }
        // 10 values from -21 to -12; no match leaves -12.
        for (int i = -21; i < -11; i++) {
            data[930] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 317293119) {
                break;
            }
        }
        // 30 values from 86 to 115; no match leaves 115.
        for (int i = 86; i < 116; i++) {
            data[931] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1634212431) {
                break;
            }
        }
        // 9 values from 53 to 61; no match leaves 61.
        for (int i = 53; i < 62; i++) {
            data[932] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1080323740) {
                break;
            }
        }
        // 15 values from 91 to 105; no match leaves 105.
        for (int i = 91; i < 106; i++) {
            data[933] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2030668131) {
                break;
            }
        }
        // 10 values from -114 to -105; no match leaves -105.
        for (int i = -114; i < -104; i++) {
            data[934] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -469743929) {
                break;
            }
        }
        // 24 values from -51 to -28; no match leaves -28.
        for (int i = -51; i < -27; i++) {
            data[935] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1607308037) {
                break;
            }
        }
        // 23 values from -63 to -41; no match leaves -41.
        for (int i = -63; i < -40; i++) {
            data[936] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1183525713) {
                break;
            }
        }
        // 15 values from -39 to -25; no match leaves -25.
        for (int i = -39; i < -24; i++) {
            data[937] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2071227993) {
                break;
            }
        }
        // 11 values from 94 to 104; no match leaves 104.
        for (int i = 94; i < 105; i++) {
            data[938] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -144907798) {
                break;
            }
        }
        // 15 values from -128 to -114; no match leaves -114.
        for (int i = -128; i < -113; i++) {
            data[939] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 242462438) {
                break;
            }
        }
        // 16 values from 91 to 106; no match leaves 106.
        for (int i = 91; i < 107; i++) {
            data[940] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1995866014) {
                break;
            }
        }
        // 4 values from 76 to 79; no match leaves 79.
        for (int i = 76; i < 80; i++) {
            data[941] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 177971419) {
                break;
            }
        }
        // 16 values from -39 to -24; no match leaves -24.
        for (int i = -39; i < -23; i++) {
            data[942] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 730301752) {
                break;
            }
        }
        // 24 values from -32 to -9; no match leaves -9.
        for (int i = -32; i < -8; i++) {
            data[943] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2060867999) {
                break;
            }
        }
        // Position 944 is written directly as 41 with no search, so the hash checked at position
        // 945 already covers this byte.
        data[944] = (byte) 41;
        sha1_32(data);
        // 4 values from -54 to -51; no match leaves -51.
        for (int i = -54; i < -50; i++) {
            data[945] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 676071585) {
                break;
            }
        }
        // 13 values from 103 to 115; no match leaves 115.
        for (int i = 103; i < 116; i++) {
            data[946] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 407152896) {
                break;
            }
        }
        // 17 values from 58 to 74; no match leaves 74.
        for (int i = 58; i < 75; i++) {
            data[947] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 970760833) {
                break;
            }
        }
        // 16 values from -48 to -33; no match leaves -33.
        for (int i = -48; i < -32; i++) {
            data[948] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1079952730) {
                break;
            }
        }
        // 17 values from 97 to 113; no match leaves 113.
        for (int i = 97; i < 114; i++) {
            data[949] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 736686645) {
                break;
            }
        }
        // 25 values from 23 to 47; no match leaves 47.
        for (int i = 23; i < 48; i++) {
            data[950] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2096536913) {
                break;
            }
        }
        // 28 values from -25 to 2; no match leaves 2.
        for (int i = -25; i < 3; i++) {
            data[951] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -387813703) {
                break;
            }
        }
        // 11 values from -46 to -36; no match leaves -36.
        for (int i = -46; i < -35; i++) {
            data[952] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1691836389) {
                break;
            }
        }
        // 24 values from 104 to 127; no match leaves 127.
        for (int i = 104; i < 128; i++) {
            data[953] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 382029466) {
                break;
            }
        }
        // 18 values from -11 to 6; no match leaves 6.
        for (int i = -11; i < 7; i++) {
            data[954] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1646555460) {
                break;
            }
        }
        // 5 values from 105 to 109; no match leaves 109.
        for (int i = 105; i < 110; i++) {
            data[955] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 889003289) {
                break;
            }
        }
        // 7 values from -95 to -89; no match leaves -89.
        for (int i = -95; i < -88; i++) {
            data[956] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1041599465) {
                break;
            }
        }
        // 27 values from -75 to -49; no match leaves -49.
        for (int i = -75; i < -48; i++) {
            data[957] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -953133043) {
                break;
            }
        }
        // 15 values from -106 to -92; no match leaves -92.
        for (int i = -106; i < -91; i++) {
            data[958] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1244995733) {
                break;
            }
        }
        // 18 values from -53 to -36; no match leaves -36.
        for (int i = -53; i < -35; i++) {
            data[959] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1595819441) {
                break;
            }
        }
        // 12 values from -3 to 8; no match leaves 8.
        for (int i = -3; i < 9; i++) {
            data[960] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -853857426) {
                break;
            }
        }
        // 11 values from 79 to 89; no match leaves 89.
        for (int i = 79; i < 90; i++) {
            data[961] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 701602591) {
                break;
            }
        }
        // 10 values from -128 to -119; no match leaves -119.
        for (int i = -128; i < -118; i++) {
            data[962] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 709739803) {
                break;
            }
        }
        // 10 values from 10 to 19; no match leaves 19.
        for (int i = 10; i < 20; i++) {
            data[963] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1014897951) {
                break;
            }
        }
        // 15 values from -68 to -54; no match leaves -54.
        for (int i = -68; i < -53; i++) {
            data[964] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1594197374) {
                break;
            }
        }
        // 19 values from -67 to -49; no match leaves -49.
        for (int i = -67; i < -48; i++) {
            data[965] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 551771429) {
                break;
            }
        }
        // 22 values from -109 to -88; no match leaves -88.
        for (int i = -109; i < -87; i++) {
            data[966] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 442864240) {
                break;
            }
        }
        // 17 values from -128 to -112; no match leaves -112.
        for (int i = -128; i < -111; i++) {
            data[967] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -751571733) {
                break;
            }
        }
        // 26 values from 98 to 123; no match leaves 123.
        for (int i = 98; i < 124; i++) {
            data[968] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -390402068) {
                break;
            }
        }
        // 9 values from -83 to -75; no match leaves -75.
        for (int i = -83; i < -74; i++) {
            data[969] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1983486879) {
                break;
            }
        }
        // 11 values from 43 to 53; no match leaves 53.
        for (int i = 43; i < 54; i++) {
            data[970] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -275569111) {
                break;
            }
        }
        // 15 values from -62 to -48; no match leaves -48.
        for (int i = -62; i < -47; i++) {
            data[971] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -584451908) {
                break;
            }
        }
        // 4 values from -13 to -10; no match leaves -10.
        for (int i = -13; i < -9; i++) {
            data[972] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1140416431) {
                break;
            }
        }
        // 16 values from 67 to 82; no match leaves 82.
        for (int i = 67; i < 83; i++) {
            data[973] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1702833730) {
                break;
            }
        }
        // 11 values from 80 to 90; no match leaves 90.
        for (int i = 80; i < 91; i++) {
            data[974] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -199620794) {
                break;
            }
        }
        // 20 values from 47 to 66; no match leaves 66.
        for (int i = 47; i < 67; i++) {
            data[975] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 6888900) {
                break;
            }
        }
        // 19 values from 17 to 35; no match leaves 35.
        for (int i = 17; i < 36; i++) {
            data[976] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 566300756) {
                break;
            }
        }
        // 29 values from 38 to 66; no match leaves 66.
        for (int i = 38; i < 67; i++) {
            data[977] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -466808441) {
                break;
            }
        }
        // 10 values from -117 to -108; no match leaves -108.
        for (int i = -117; i < -107; i++) {
            data[978] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -175464806) {
                break;
            }
        }
        // 16 values from -69 to -54; no match leaves -54.
        for (int i = -69; i < -53; i++) {
            data[979] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1311394209) {
                break;
            }
        }
        // 4 values from -36 to -33; no match leaves -33.
        for (int i = -36; i < -32; i++) {
            data[980] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1678868065) {
                break;
            }
        }
        // 19 values from -13 to 5; no match leaves 5.
        for (int i = -13; i < 6; i++) {
            data[981] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 155610840) {
                break;
            }
        }
        // 19 values from 59 to 77; no match leaves 77.
        for (int i = 59; i < 78; i++) {
            data[982] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1528851526) {
                break;
            }
        }
        // 16 values from -57 to -42; no match leaves -42.
        for (int i = -57; i < -41; i++) {
            data[983] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -76539593) {
                break;
            }
        }
        // 23 values from -62 to -40; no match leaves -40.
        for (int i = -62; i < -39; i++) {
            data[984] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -108153994) {
                break;
            }
        }
        // 13 values from -50 to -38; no match leaves -38.
        for (int i = -50; i < -37; i++) {
            data[985] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2116831192) {
                break;
            }
        }
        // 7 values from -128 to -122; no match leaves -122.
        for (int i = -128; i < -121; i++) {
            data[986] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1201385738) {
                break;
            }
        }
        // 3 values from 47 to 49; no match leaves 49.
        for (int i = 47; i < 50; i++) {
            data[987] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1621573810) {
                break;
            }
        }
        // 17 values from -28 to -12; no match leaves -12.
        for (int i = -28; i < -11; i++) {
            data[988] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 249069635) {
                break;
            }
        }
        // 24 values from -77 to -54; no match leaves -54.
        for (int i = -77; i < -53; i++) {
            data[989] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1876427762) {
                break;
            }
        }
        // 21 values from 103 to 123; no match leaves 123.
        for (int i = 103; i < 124; i++) {
            data[990] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -461693087) {
                break;
            }
        }
        // 15 values from -23 to -9; no match leaves -9.
        for (int i = -23; i < -8; i++) {
            data[991] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1121427994) {
                break;
            }
        }
        // 16 values from 23 to 38; no match leaves 38.
        for (int i = 23; i < 39; i++) {
            data[992] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -943108587) {
                break;
            }
        }
        // 23 values from -106 to -84; no match leaves -84.
        for (int i = -106; i < -83; i++) {
            data[993] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1196182090) {
                break;
            }
        }
        // 16 values from 6 to 21; no match leaves 21.
        for (int i = 6; i < 22; i++) {
            data[994] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1240521809) {
                break;
            }
        }
        // 19 values from 16 to 34; no match leaves 34.
        for (int i = 16; i < 35; i++) {
            data[995] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1247607164) {
                break;
            }
        }
        // 13 values from -48 to -36; no match leaves -36.
        for (int i = -48; i < -35; i++) {
            data[996] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -851069494) {
                break;
            }
        }
        // 10 values from -126 to -117; no match leaves -117.
        for (int i = -126; i < -116; i++) {
            data[997] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1655698856) {
                break;
            }
        }
        // 26 values from 78 to 103; no match leaves 103.
        for (int i = 78; i < 104; i++) {
            data[998] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -114378921) {
                break;
            }
        }
        // 9 values from 59 to 67; no match leaves 67.
        for (int i = 59; i < 68; i++) {
            data[999] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -99450426) {
                break;
            }
        }
        // 23 values from -99 to -77; no match leaves -77.
        for (int i = -99; i < -76; i++) {
            data[1000] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 519712250) {
                break;
            }
        }
        // 23 values from 69 to 91; no match leaves 91.
        for (int i = 69; i < 92; i++) {
            data[1001] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1681163989) {
                break;
            }
        }
        // 10 values from -60 to -51; no match leaves -51.
        for (int i = -60; i < -50; i++) {
            data[1002] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -756985862) {
                break;
            }
        }
        // 10 values from -111 to -102; no match leaves -102.
        for (int i = -111; i < -101; i++) {
            data[1003] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -114478979) {
                break;
            }
        }
        // 3 values from -128 to -126; no match leaves -126.
        for (int i = -128; i < -125; i++) {
            data[1004] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1990667525) {
                break;
            }
        }
        // 16 values from -59 to -44; no match leaves -44.
        for (int i = -59; i < -43; i++) {
            data[1005] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 969824266) {
                break;
            }
        }
        // 19 values from 51 to 69; no match leaves 69.
        for (int i = 51; i < 70; i++) {
            data[1006] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1208883580) {
                break;
            }
        }
        // 19 values from -110 to -92; no match leaves -92.
        for (int i = -110; i < -91; i++) {
            data[1007] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -756159357) {
                break;
            }
        }
        // 10 values from -45 to -36; no match leaves -36.
        for (int i = -45; i < -35; i++) {
            data[1008] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 77946416) {
                break;
            }
        }
        // 9 values from 86 to 94; no match leaves 94.
        for (int i = 86; i < 95; i++) {
            data[1009] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 891398121) {
                break;
            }
        }
        // 7 values from -118 to -112; no match leaves -112.
        for (int i = -118; i < -111; i++) {
            data[1010] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1214705694) {
                break;
            }
        }
        // 2 values, -84 and -83; no match leaves -83.
        for (int i = -84; i < -82; i++) {
            data[1011] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 629819117) {
                break;
            }
        }
        // 10 values from 50 to 59; no match leaves 59.
        for (int i = 50; i < 60; i++) {
            data[1012] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1972731054) {
                break;
            }
        }
        // 19 values from 78 to 96; no match leaves 96.
        for (int i = 78; i < 97; i++) {
            data[1013] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1376312737) {
                break;
            }
        }
        // 13 values from 14 to 26; no match leaves 26.
        for (int i = 14; i < 27; i++) {
            data[1014] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 213241869) {
                break;
            }
        }
        // 19 values from -68 to -50; no match leaves -50.
        for (int i = -68; i < -49; i++) {
            data[1015] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1616819744) {
                break;
            }
        }
        // 22 values from -84 to -63; no match leaves -63.
        for (int i = -84; i < -62; i++) {
            data[1016] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1894074724) {
                break;
            }
        }
        // 7 values from 104 to 110; no match leaves 110.
        for (int i = 104; i < 111; i++) {
            data[1017] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1005159617) {
                break;
            }
        }
        // 16 values from 88 to 103; no match leaves 103.
        for (int i = 88; i < 104; i++) {
            data[1018] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -996748341) {
                break;
            }
        }
        // 29 values from -33 to -5; no match leaves -5.
        for (int i = -33; i < -4; i++) {
            data[1019] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 216114996) {
                break;
            }
        }
        // 8 values from -11 to -4; no match leaves -4.
        for (int i = -11; i < -3; i++) {
            data[1020] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1835517379) {
                break;
            }
        }
        // 5 values from -128 to -124; no match leaves -124.
        for (int i = -128; i < -123; i++) {
            data[1021] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1963786411) {
                break;
            }
        }
        // 13 values from -128 to -116; no match leaves -116.
        for (int i = -128; i < -115; i++) {
            data[1022] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 981789205) {
                break;
            }
        }
        // 22 values from -31 to -10; no match leaves -10.
        for (int i = -31; i < -9; i++) {
            data[1023] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1081402796) {
                break;
            }
        }
        // 14 values from -64 to -51; no match leaves -51.
        for (int i = -64; i < -50; i++) {
            data[1024] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1008722686) {
                break;
            }
        }
        // 21 values from -48 to -28; no match leaves -28.
        for (int i = -48; i < -27; i++) {
            data[1025] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 505166745) {
                break;
            }
        }
        // 29 values from -25 to 3; no match leaves 3.
        for (int i = -25; i < 4; i++) {
            data[1026] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1159710638) {
                break;
            }
        }
        // 13 values from -41 to -29; no match leaves -29.
        for (int i = -41; i < -28; i++) {
            data[1027] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 208046214) {
                break;
            }
        }
        // 22 values from 24 to 45; no match leaves 45.
        for (int i = 24; i < 46; i++) {
            data[1028] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1295197666) {
                break;
            }
        }
        // 8 values from -76 to -69; no match leaves -69.
        for (int i = -76; i < -68; i++) {
            data[1029] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 844562047) {
                break;
            }
        }
        // 6 values from 59 to 64; no match leaves 64.
        for (int i = 59; i < 65; i++) {
            data[1030] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1011693324) {
                break;
            }
        }
        // 14 values from -45 to -32; no match leaves -32.
        for (int i = -45; i < -31; i++) {
            data[1031] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 28969124) {
                break;
            }
        }
        // 16 values from -78 to -63; no match leaves -63.
        for (int i = -78; i < -62; i++) {
            data[1032] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2015199967) {
                break;
            }
        }
        // 16 values from -126 to -111; no match leaves -111.
        for (int i = -126; i < -110; i++) {
            data[1033] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1021620329) {
                break;
            }
        }
        // 19 values from 71 to 89; no match leaves 89.
        for (int i = 71; i < 90; i++) {
            data[1034] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -812707178) {
                break;
            }
        }
        // 30 values from 87 to 116; no match leaves 116.
        for (int i = 87; i < 117; i++) {
            data[1035] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -972732180) {
                break;
            }
        }
        // 21 values from 31 to 51; no match leaves 51.
        for (int i = 31; i < 52; i++) {
            data[1036] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1743748147) {
                break;
            }
        }
        // 17 values from 96 to 112; no match leaves 112.
        for (int i = 96; i < 113; i++) {
            data[1037] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -979047777) {
                break;
            }
        }
        // 13 values from -128 to -116; no match leaves -116.
        for (int i = -128; i < -115; i++) {
            data[1038] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1646949632) {
                break;
            }
        }
        // 18 values from -94 to -77; no match leaves -77.
        for (int i = -94; i < -76; i++) {
            data[1039] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1901012628) {
                break;
            }
        }
        // 12 values from 108 to 119; no match leaves 119.
        for (int i = 108; i < 120; i++) {
            data[1040] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 456445473) {
                break;
            }
        }
        // 13 values from 83 to 95; no match leaves 95.
        for (int i = 83; i < 96; i++) {
            data[1041] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -789849486) {
                break;
            }
        }
        // 6 values from -36 to -31; no match leaves -31.
        for (int i = -36; i < -30; i++) {
            data[1042] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -286279175) {
                break;
            }
        }
        // 11 values from 37 to 47; no match leaves 47.
        for (int i = 37; i < 48; i++) {
            data[1043] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 79556171) {
                break;
            }
        }
        // 18 values from -77 to -60; no match leaves -60.
        for (int i = -77; i < -59; i++) {
            data[1044] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1132283388) {
                break;
            }
        }
        // 3 values from -128 to -126; no match leaves -126.
        for (int i = -128; i < -125; i++) {
            data[1045] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 491791572) {
                break;
            }
        }
        // 7 values from -7 to -1; no match leaves -1.
        for (int i = -7; i < 0; i++) {
            data[1046] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1054305986) {
                break;
            }
        }
        // 30 values from 81 to 110; no match leaves 110.
        for (int i = 81; i < 111; i++) {
            data[1047] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 737002458) {
                break;
            }
        }
        // 14 values from 57 to 70; no match leaves 70.
        for (int i = 57; i < 71; i++) {
            data[1048] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -967489928) {
                break;
            }
        }
        // 17 values from 58 to 74; no match leaves 74.
        for (int i = 58; i < 75; i++) {
            data[1049] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -425872866) {
                break;
            }
        }
        // 13 values from 15 to 27; no match leaves 27.
        for (int i = 15; i < 28; i++) {
            data[1050] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -737780612) {
                break;
            }
        }
        // 25 values from 92 to 116; no match leaves 116.
        for (int i = 92; i < 117; i++) {
            data[1051] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -89636866) {
                break;
            }
        }
        // 9 values from -13 to -5; no match leaves -5.
        for (int i = -13; i < -4; i++) {
            data[1052] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1359521127) {
                break;
            }
        }
        // 20 values from -128 to -109; no match leaves -109.
        for (int i = -128; i < -108; i++) {
            data[1053] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1239802237) {
                break;
            }
        }
        // 15 values from 79 to 93; no match leaves 93.
        for (int i = 79; i < 94; i++) {
            data[1054] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 710216970) {
                break;
            }
        }
        // 9 values from -47 to -39; no match leaves -39.
        for (int i = -47; i < -38; i++) {
            data[1055] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1204842293) {
                break;
            }
        }
        // 12 values from 103 to 114; no match leaves 114.
        for (int i = 103; i < 115; i++) {
            data[1056] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1108506886) {
                break;
            }
        }
        // 9 values from 2 to 10; no match leaves 10.
        for (int i = 2; i < 11; i++) {
            data[1057] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -572486472) {
                break;
            }
        }
        // 19 values from -36 to -18; no match leaves -18.
        for (int i = -36; i < -17; i++) {
            data[1058] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1299750274) {
                break;
            }
        }
        // 15 values from 49 to 63; no match leaves 63.
        for (int i = 49; i < 64; i++) {
            data[1059] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -19679357) {
                break;
            }
        }
        // 26 values from 32 to 57; no match leaves 57.
        for (int i = 32; i < 58; i++) {
            data[1060] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -30656550) {
                break;
            }
        }
        // 15 values from 31 to 45; no match leaves 45.
        for (int i = 31; i < 46; i++) {
            data[1061] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -264942400) {
                break;
            }
        }
        // 14 values from 74 to 87; no match leaves 87.
        for (int i = 74; i < 88; i++) {
            data[1062] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -379138695) {
                break;
            }
        }
        // 24 values from -11 to 12; no match leaves 12.
        for (int i = -11; i < 13; i++) {
            data[1063] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1800511059) {
                break;
            }
        }
        // 22 values from -102 to -81; no match leaves -81.
        for (int i = -102; i < -80; i++) {
            data[1064] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1562217997) {
                break;
            }
        }
        // 20 values from -113 to -94; no match leaves -94.
        for (int i = -113; i < -93; i++) {
            data[1065] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 815405937) {
                break;
            }
        }
        // 11 values from -122 to -112; no match leaves -112.
        for (int i = -122; i < -111; i++) {
            data[1066] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2055815351) {
                break;
            }
        }
        // 9 values from 58 to 66; no match leaves 66.
        for (int i = 58; i < 67; i++) {
            data[1067] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2137361713) {
                break;
            }
        }
        // 14 values from -37 to -24; no match leaves -24.
        for (int i = -37; i < -23; i++) {
            data[1068] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2000370580) {
                break;
            }
        }
        // 14 values from -115 to -102; no match leaves -102.
        for (int i = -115; i < -101; i++) {
            data[1069] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 207794452) {
                break;
            }
        }
        // 14 values from -107 to -94; no match leaves -94.
        for (int i = -107; i < -93; i++) {
            data[1070] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 331235908) {
                break;
            }
        }
        // 22 values from 95 to 116; no match leaves 116.
        for (int i = 95; i < 117; i++) {
            data[1071] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1302836540) {
                break;
            }
        }
        // 15 values from -33 to -19; no match leaves -19.
        for (int i = -33; i < -18; i++) {
            data[1072] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 529258259) {
                break;
            }
        }
        // 12 values from 76 to 87; no match leaves 87.
        for (int i = 76; i < 88; i++) {
            data[1073] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1451105274) {
                break;
            }
        }
        // 2 values, 21 and 22; no match leaves 22.
        for (int i = 21; i < 23; i++) {
            data[1074] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2125452319) {
                break;
            }
        }
        // 8 values from 88 to 95; no match leaves 95.
        for (int i = 88; i < 96; i++) {
            data[1075] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1544874044) {
                break;
            }
        }
        // 16 values from -5 to 10; no match leaves 10.
        for (int i = -5; i < 11; i++) {
            data[1076] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -77065899) {
                break;
            }
        }
        // 16 values from 98 to 113; no match leaves 113.
        for (int i = 98; i < 114; i++) {
            data[1077] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -680052366) {
                break;
            }
        }
        // 12 values from -6 to 5; no match leaves 5.
        for (int i = -6; i < 6; i++) {
            data[1078] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1842454397) {
                break;
            }
        }
        // 20 values from 14 to 33; no match leaves 33.
        for (int i = 14; i < 34; i++) {
            data[1079] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -638773365) {
                break;
            }
        }
        // 12 values from -70 to -59; no match leaves -59.
        for (int i = -70; i < -58; i++) {
            data[1080] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -733573819) {
                break;
            }
        }
        // 9 values from -97 to -89; no match leaves -89.
        for (int i = -97; i < -88; i++) {
            data[1081] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1396101871) {
                break;
            }
        }
        // 17 values from -42 to -26; no match leaves -26.
        for (int i = -42; i < -25; i++) {
            data[1082] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -400692881) {
                break;
            }
        }
        // 12 values from 33 to 44; no match leaves 44.
        for (int i = 33; i < 45; i++) {
            data[1083] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1395008041) {
                break;
            }
        }
        // 11 values from 81 to 91; no match leaves 91.
        for (int i = 81; i < 92; i++) {
            data[1084] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 344519535) {
                break;
            }
        }
        // 8 values from -17 to -10; no match leaves -10.
        for (int i = -17; i < -9; i++) {
            data[1085] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1588469130) {
                break;
            }
        }
        // 23 values from 48 to 70; no match leaves 70.
        for (int i = 48; i < 71; i++) {
            data[1086] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 196333187) {
                break;
            }
        }
        // 5 values from 71 to 75; no match leaves 75.
        for (int i = 71; i < 76; i++) {
            data[1087] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 17926347) {
                break;
            }
        }
        // 23 values from 58 to 80; no match leaves 80.
        for (int i = 58; i < 81; i++) {
            data[1088] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1710191844) {
                break;
            }
        }
        // 16 values from 22 to 37; no match leaves 37.
        for (int i = 22; i < 38; i++) {
            data[1089] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -693383046) {
                break;
            }
        }
        // 18 values from -57 to -40; no match leaves -40.
        for (int i = -57; i < -39; i++) {
            data[1090] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1748506506) {
                break;
            }
        }
        // 6 values from 6 to 11; no match leaves 11.
        for (int i = 6; i < 12; i++) {
            data[1091] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 829753608) {
                break;
            }
        }
        // 20 values from 82 to 101; no match leaves 101.
        for (int i = 82; i < 102; i++) {
            data[1092] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 886498004) {
                break;
            }
        }
        // 3 values from 105 to 107; no match leaves 107.
        for (int i = 105; i < 108; i++) {
            data[1093] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1155542441) {
                break;
            }
        }
        // 19 values from 39 to 57; no match leaves 57.
        for (int i = 39; i < 58; i++) {
            data[1094] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1364684382) {
                break;
            }
        }
        // 11 values from -123 to -113; no match leaves -113.
        for (int i = -123; i < -112; i++) {
            data[1095] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1292527195) {
                break;
            }
        }
        // 17 values from 83 to 99; no match leaves 99.
        for (int i = 83; i < 100; i++) {
            data[1096] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1920915306) {
                break;
            }
        }
        // 15 values from -88 to -74; no match leaves -74.
        for (int i = -88; i < -73; i++) {
            data[1097] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -578384297) {
                break;
            }
        }
        // 20 values from 34 to 53; no match leaves 53.
        for (int i = 34; i < 54; i++) {
            data[1098] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1443496784) {
                break;
            }
        }
        // 17 values from 52 to 68; no match leaves 68.
        for (int i = 52; i < 69; i++) {
            data[1099] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 572582953) {
                break;
            }
        }
        // 20 values from -121 to -102; no match leaves -102.
        for (int i = -121; i < -101; i++) {
            data[1100] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1068689108) {
                break;
            }
        }
        // 13 values from -100 to -88; no match leaves -88.
        for (int i = -100; i < -87; i++) {
            data[1101] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1198335788) {
                break;
            }
        }
        // 19 values from 5 to 23; no match leaves 23.
        for (int i = 5; i < 24; i++) {
            data[1102] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1184726983) {
                break;
            }
        }
        // 9 values from 119 to 127; no match leaves 127.
        for (int i = 119; i < 128; i++) {
            data[1103] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2135705743) {
                break;
            }
        }
        // 14 values from 109 to 122; no match leaves 122.
        for (int i = 109; i < 123; i++) {
            data[1104] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2133712980) {
                break;
            }
        }
        // 18 values from 62 to 79; no match leaves 79.
        for (int i = 62; i < 80; i++) {
            data[1105] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -669794911) {
                break;
            }
        }
        // 20 values from 63 to 82; no match leaves 82.
        for (int i = 63; i < 83; i++) {
            data[1106] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2031132373) {
                break;
            }
        }
        // 10 values from 47 to 56; no match leaves 56.
        for (int i = 47; i < 57; i++) {
            data[1107] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1329545208) {
                break;
            }
        }
        // 10 values from -105 to -96; no match leaves -96.
        for (int i = -105; i < -95; i++) {
            data[1108] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1467932078) {
                break;
            }
        }
        // 17 values from -29 to -13; no match leaves -13.
        for (int i = -29; i < -12; i++) {
            data[1109] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2077250410) {
                break;
            }
        }
        // 17 values from -126 to -110; no match leaves -110.
        for (int i = -126; i < -109; i++) {
            data[1110] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 668157467) {
                break;
            }
        }
        // 16 values from 80 to 95; no match leaves 95.
        for (int i = 80; i < 96; i++) {
            data[1111] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1397564542) {
                break;
            }
        }
        // 11 values from 37 to 47; no match leaves 47.
        for (int i = 37; i < 48; i++) {
            data[1112] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -935173712) {
                break;
            }
        }
        // 30 values from 47 to 76; no match leaves 76.
        for (int i = 47; i < 77; i++) {
            data[1113] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1553578334) {
                break;
            }
        }
        // 12 values from 0 to 11; no match leaves 11.
        for (int i = 0; i < 12; i++) {
            data[1114] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 296479550) {
                break;
            }
        }
        // 9 values from 110 to 118; no match leaves 118.
        for (int i = 110; i < 119; i++) {
            data[1115] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -426297786) {
                break;
            }
        }
        // 13 values from -114 to -102; no match leaves -102.
        for (int i = -114; i < -101; i++) {
            data[1116] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -967860696) {
                break;
            }
        }
        // 13 values from 30 to 42; no match leaves 42.
        for (int i = 30; i < 43; i++) {
            data[1117] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1866615141) {
                break;
            }
        }
        // 11 values from 61 to 71; no match leaves 71.
        for (int i = 61; i < 72; i++) {
            data[1118] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 83940711) {
                break;
            }
        }
        // 18 values from 83 to 100; no match leaves 100.
        for (int i = 83; i < 101; i++) {
            data[1119] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -586871509) {
                break;
            }
        }
        // 21 values from 30 to 50; no match leaves 50.
        for (int i = 30; i < 51; i++) {
            data[1120] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 327565823) {
                break;
            }
        }
        // 13 values from 54 to 66; no match leaves 66.
        for (int i = 54; i < 67; i++) {
            data[1121] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 270234244) {
                break;
            }
        }
        // 14 values from 114 to 127; no match leaves 127.
        for (int i = 114; i < 128; i++) {
            data[1122] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 425812094) {
                break;
            }
        }
        // 11 values from -16 to -6; no match leaves -6.
        for (int i = -16; i < -5; i++) {
            data[1123] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1066329793) {
                break;
            }
        }
        // 21 values from 62 to 82; no match leaves 82.
        for (int i = 62; i < 83; i++) {
            data[1124] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1527052702) {
                break;
            }
        }
        // 18 values from -78 to -61; no match leaves -61.
        for (int i = -78; i < -60; i++) {
            data[1125] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1321092985) {
                break;
            }
        }
        // 13 values from -22 to -10; no match leaves -10.
        for (int i = -22; i < -9; i++) {
            data[1126] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2015984745) {
                break;
            }
        }
        // 19 values from 23 to 41; no match leaves 41.
        for (int i = 23; i < 42; i++) {
            data[1127] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1648172192) {
                break;
            }
        }
        // 11 values from 74 to 84; no match leaves 84.
        for (int i = 74; i < 85; i++) {
            data[1128] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -720103820) {
                break;
            }
        }
        // 11 values from 54 to 64; no match leaves 64.
        for (int i = 54; i < 65; i++) {
            data[1129] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1947253392) {
                break;
            }
        }
        // 20 values from -31 to -12; no match leaves -12.
        for (int i = -31; i < -11; i++) {
            data[1130] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2045374743) {
                break;
            }
        }
        // 16 values from -47 to -32; no match leaves -32.
        for (int i = -47; i < -31; i++) {
            data[1131] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1637751208) {
                break;
            }
        }
        // 15 values from -110 to -96; no match leaves -96.
        for (int i = -110; i < -95; i++) {
            data[1132] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -66549434) {
                break;
            }
        }
        // 7 values from 106 to 112; no match leaves 112.
        for (int i = 106; i < 113; i++) {
            data[1133] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1488969143) {
                break;
            }
        }
        // 20 values from -119 to -100; no match leaves -100.
        for (int i = -119; i < -99; i++) {
            data[1134] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -81926692) {
                break;
            }
        }
        // 16 values from -16 to -1; no match leaves -1.
        for (int i = -16; i < 0; i++) {
            data[1135] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1677900724) {
                break;
            }
        }
        // 14 values from -128 to -115; no match leaves -115.
        for (int i = -128; i < -114; i++) {
            data[1136] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1943344335) {
                break;
            }
        }
        // 18 values from 19 to 36; no match leaves 36.
        for (int i = 19; i < 37; i++) {
            data[1137] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1285276898) {
                break;
            }
        }
        // 14 values from -73 to -60; no match leaves -60.
        for (int i = -73; i < -59; i++) {
            data[1138] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -435232429) {
                break;
            }
        }
        // 21 values from -100 to -80; no match leaves -80.
        for (int i = -100; i < -79; i++) {
            data[1139] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -225488671) {
                break;
            }
        }
        // 17 values from -25 to -9; no match leaves -9.
        for (int i = -25; i < -8; i++) {
            data[1140] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1069195492) {
                break;
            }
        }
        // 6 values from 101 to 106; no match leaves 106.
        for (int i = 101; i < 107; i++) {
            data[1141] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1264571812) {
                break;
            }
        }
        // 19 values from -100 to -82; no match leaves -82.
        for (int i = -100; i < -81; i++) {
            data[1142] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -928499312) {
                break;
            }
        }
        // 20 values from -127 to -108; no match leaves -108.
        for (int i = -127; i < -107; i++) {
            data[1143] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -791976966) {
                break;
            }
        }
        // 29 values from 71 to 99; no match leaves 99.
        for (int i = 71; i < 100; i++) {
            data[1144] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -642929747) {
                break;
            }
        }
        // 3 values from 88 to 90; no match leaves 90.
        for (int i = 88; i < 91; i++) {
            data[1145] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1987503867) {
                break;
            }
        }
        // 18 values from 51 to 68; no match leaves 68.
        for (int i = 51; i < 69; i++) {
            data[1146] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -455453233) {
                break;
            }
        }
        // 24 values from 97 to 120; no match leaves 120.
        for (int i = 97; i < 121; i++) {
            data[1147] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1946345424) {
                break;
            }
        }
        // 11 values from -128 to -118; no match leaves -118.
        for (int i = -128; i < -117; i++) {
            data[1148] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1305186733) {
                break;
            }
        }
        // 12 values from 114 to 125; no match leaves 125.
        for (int i = 114; i < 126; i++) {
            data[1149] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2095129615) {
                break;
            }
        }
        // 7 values from -32 to -26; no match leaves -26.
        for (int i = -32; i < -25; i++) {
            data[1150] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 387446203) {
                break;
            }
        }
        // 11 values from -37 to -27; no match leaves -27.
        for (int i = -37; i < -26; i++) {
            data[1151] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1311479953) {
                break;
            }
        }
        // 6 values from 114 to 119; no match leaves 119.
        for (int i = 114; i < 120; i++) {
            data[1152] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1309757968) {
                break;
            }
        }
        // 20 values from 55 to 74; no match leaves 74.
        for (int i = 55; i < 75; i++) {
            data[1153] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -505768576) {
                break;
            }
        }
        // 18 values from -107 to -90; no match leaves -90.
        for (int i = -107; i < -89; i++) {
            data[1154] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1944506533) {
                break;
            }
        }
        // 12 values from 56 to 67; no match leaves 67.
        for (int i = 56; i < 68; i++) {
            data[1155] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -682384051) {
                break;
            }
        }
        // 28 values from -7 to 20; no match leaves 20.
        for (int i = -7; i < 21; i++) {
            data[1156] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1721569467) {
                break;
            }
        }
        // 17 values from -35 to -19; no match leaves -19.
        for (int i = -35; i < -18; i++) {
            data[1157] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -971865356) {
                break;
            }
        }
        // 11 values from 43 to 53; no match leaves 53.
        for (int i = 43; i < 54; i++) {
            data[1158] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 248864997) {
                break;
            }
        }
        // 21 values from -103 to -83; no match leaves -83.
        for (int i = -103; i < -82; i++) {
            data[1159] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1070828470) {
                break;
            }
        }
        // 13 values from -106 to -94; no match leaves -94.
        for (int i = -106; i < -93; i++) {
            data[1160] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 523928971) {
                break;
            }
        }
        // 18 values from 71 to 88; no match leaves 88.
        for (int i = 71; i < 89; i++) {
            data[1161] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -989907411) {
                break;
            }
        }
        // 23 values from 46 to 68; no match leaves 68.
        for (int i = 46; i < 69; i++) {
            data[1162] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1003569424) {
                break;
            }
        }
        // 16 values from -85 to -70; no match leaves -70.
        for (int i = -85; i < -69; i++) {
            data[1163] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1757771214) {
                break;
            }
        }
        // 12 values from -114 to -103; no match leaves -103.
        for (int i = -114; i < -102; i++) {
            data[1164] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1225942136) {
                break;
            }
        }
        // 10 values from 42 to 51; no match leaves 51.
        for (int i = 42; i < 52; i++) {
            data[1165] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1716571877) {
                break;
            }
        }
        // 18 values from -34 to -17; no match leaves -17.
        for (int i = -34; i < -16; i++) {
            data[1166] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1027946069) {
                break;
            }
        }
        // 17 values from 109 to 125; no match leaves 125.
        for (int i = 109; i < 126; i++) {
            data[1167] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2110317301) {
                break;
            }
        }
        // 9 values from 92 to 100; no match leaves 100.
        for (int i = 92; i < 101; i++) {
            data[1168] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1737729720) {
                break;
            }
        }
        // 12 values from 80 to 91; no match leaves 91.
        for (int i = 80; i < 92; i++) {
            data[1169] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 681289932) {
                break;
            }
        }
        // 17 values from -82 to -66; no match leaves -66.
        for (int i = -82; i < -65; i++) {
            data[1170] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1843080887) {
                break;
            }
        }
        // 12 values from -128 to -117; no match leaves -117.
        for (int i = -128; i < -116; i++) {
            data[1171] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1928256709) {
                break;
            }
        }
        // 12 values from -32 to -21; no match leaves -21.
        for (int i = -32; i < -20; i++) {
            data[1172] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1541694105) {
                break;
            }
        }
        // 11 values from 24 to 34; no match leaves 34.
        for (int i = 24; i < 35; i++) {
            data[1173] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1160836200) {
                break;
            }
        }
        // 7 values from 49 to 55; no match leaves 55.
        for (int i = 49; i < 56; i++) {
            data[1174] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1074204336) {
                break;
            }
        }
        // 15 values from -59 to -45; no match leaves -45.
        for (int i = -59; i < -44; i++) {
            data[1175] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1665716491) {
                break;
            }
        }
        // 10 values from -9 to 0; no match leaves 0.
        for (int i = -9; i < 1; i++) {
            data[1176] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1975761391) {
                break;
            }
        }
        // 19 values from -115 to -97; no match leaves -97.
        for (int i = -115; i < -96; i++) {
            data[1177] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2082198701) {
                break;
            }
        }
        // 21 values from -59 to -39; no match leaves -39.
        for (int i = -59; i < -38; i++) {
            data[1178] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1114128843) {
                break;
            }
        }
        // 12 values from 87 to 98; no match leaves 98.
        for (int i = 87; i < 99; i++) {
            data[1179] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1275483406) {
                break;
            }
        }
        // 15 values from 82 to 96; no match leaves 96.
        for (int i = 82; i < 97; i++) {
            data[1180] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -748502300) {
                break;
            }
        }
        // 20 values from -100 to -81; no match leaves -81.
        for (int i = -100; i < -80; i++) {
            data[1181] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 924349739) {
                break;
            }
        }
        // 17 values from -28 to -12; no match leaves -12.
        for (int i = -28; i < -11; i++) {
            data[1182] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -356223981) {
                break;
            }
        }
        // 15 values from 26 to 40; no match leaves 40.
        for (int i = 26; i < 41; i++) {
            data[1183] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1250896296) {
                break;
            }
        }
        // 19 values from 13 to 31; no match leaves 31.
        for (int i = 13; i < 32; i++) {
            data[1184] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1531395550) {
                break;
            }
        }
        // 3 values from 89 to 91; no match leaves 91.
        for (int i = 89; i < 92; i++) {
            data[1185] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 318923910) {
                break;
            }
        }
        // 14 values from 58 to 71; no match leaves 71.
        for (int i = 58; i < 72; i++) {
            data[1186] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -263113494) {
                break;
            }
        }
        // 14 values from 2 to 15; no match leaves 15.
        for (int i = 2; i < 16; i++) {
            data[1187] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -253804035) {
                break;
            }
        }
        // 18 values from 44 to 61; no match leaves 61.
        for (int i = 44; i < 62; i++) {
            data[1188] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -29559516) {
                break;
            }
        }
        // 2 values, 113 and 114; no match leaves 114.
        for (int i = 113; i < 115; i++) {
            data[1189] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -45176589) {
                break;
            }
        }
        // 9 values from 78 to 86; no match leaves 86.
        for (int i = 78; i < 87; i++) {
            data[1190] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2133512036) {
                break;
            }
        }
        // 20 values from 70 to 89; no match leaves 89.
        for (int i = 70; i < 90; i++) {
            data[1191] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1850048227) {
                break;
            }
        }
        // 13 values from -120 to -108; no match leaves -108.
        for (int i = -120; i < -107; i++) {
            data[1192] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2007241557) {
                break;
            }
        }
        // 10 values from 28 to 37; no match leaves 37.
        for (int i = 28; i < 38; i++) {
            data[1193] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -67591798) {
                break;
            }
        }
        // 11 values from -11 to -1; no match leaves -1.
        for (int i = -11; i < 0; i++) {
            data[1194] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1516543594) {
                break;
            }
        }
        // 25 values from 40 to 64; no match leaves 64.
        for (int i = 40; i < 65; i++) {
            data[1195] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1658594354) {
                break;
            }
        }
        // 12 values from 14 to 25; no match leaves 25.
        for (int i = 14; i < 26; i++) {
            data[1196] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1418027953) {
                break;
            }
        }
        // 8 values from 82 to 89; no match leaves 89.
        for (int i = 82; i < 90; i++) {
            data[1197] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1586727588) {
                break;
            }
        }
        // 23 values from 73 to 95; no match leaves 95.
        for (int i = 73; i < 96; i++) {
            data[1198] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 744493190) {
                break;
            }
        }
        // 16 values from 0 to 15; no match leaves 15.
        for (int i = 0; i < 16; i++) {
            data[1199] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -452669273) {
                break;
            }
        }
        // 15 values from 13 to 27; no match leaves 27.
        for (int i = 13; i < 28; i++) {
            data[1200] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 513365761) {
                break;
            }
        }
        // 12 values from 10 to 21; no match leaves 21.
        for (int i = 10; i < 22; i++) {
            data[1201] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 946665452) {
                break;
            }
        }
        // 15 values from -102 to -88; no match leaves -88.
        for (int i = -102; i < -87; i++) {
            data[1202] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -589774330) {
                break;
            }
        }
        // 8 values from 95 to 102; no match leaves 102.
        for (int i = 95; i < 103; i++) {
            data[1203] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -2011444147) {
                break;
            }
        }
        // 9 values from 85 to 93; no match leaves 93.
        for (int i = 85; i < 94; i++) {
            data[1204] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1855175746) {
                break;
            }
        }
        // 14 values from -104 to -91; no match leaves -91.
        for (int i = -104; i < -90; i++) {
            data[1205] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1225040308) {
                break;
            }
        }
        // 15 values from 104 to 118; no match leaves 118.
        for (int i = 104; i < 119; i++) {
            data[1206] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -891519277) {
                break;
            }
        }
        // 14 values from -22 to -9; no match leaves -9.
        for (int i = -22; i < -8; i++) {
            data[1207] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -342514716) {
                break;
            }
        }
        // 12 values from 45 to 56; no match leaves 56.
        for (int i = 45; i < 57; i++) {
            data[1208] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1678065733) {
                break;
            }
        }
        // 29 values from -40 to -12; no match leaves -12.
        for (int i = -40; i < -11; i++) {
            data[1209] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 825716896) {
                break;
            }
        }
        // 8 values from 96 to 103; no match leaves 103.
        for (int i = 96; i < 104; i++) {
            data[1210] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -196304816) {
                break;
            }
        }
        // 19 values from -98 to -80; no match leaves -80.
        for (int i = -98; i < -79; i++) {
            data[1211] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 718969446) {
                break;
            }
        }
        // 6 values from -38 to -33; no match leaves -33.
        for (int i = -38; i < -32; i++) {
            data[1212] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1811993130) {
                break;
            }
        }
        // 20 values from 108 to 127; no match leaves 127.
        for (int i = 108; i < 128; i++) {
            data[1213] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -392632318) {
                break;
            }
        }
        // 24 values from 56 to 79; no match leaves 79.
        for (int i = 56; i < 80; i++) {
            data[1214] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -786088542) {
                break;
            }
        }
        // 10 values from -54 to -45; no match leaves -45.
        for (int i = -54; i < -44; i++) {
            data[1215] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1572632100) {
                break;
            }
        }
        // 14 values from 114 to 127; no match leaves 127.
        for (int i = 114; i < 128; i++) {
            data[1216] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 190257398) {
                break;
            }
        }
        // 22 values from -2 to 19; no match leaves 19.
        for (int i = -2; i < 20; i++) {
            data[1217] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1113998118) {
                break;
            }
        }
        // 9 values from -90 to -82; no match leaves -82.
        for (int i = -90; i < -81; i++) {
            data[1218] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -748456298) {
                break;
            }
        }
        // 27 values from 68 to 94; no match leaves 94.
        for (int i = 68; i < 95; i++) {
            data[1219] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1916031112) {
                break;
            }
        }
        // 22 values from -86 to -65; no match leaves -65.
        for (int i = -86; i < -64; i++) {
            data[1220] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 355328280) {
                break;
            }
        }
        // 19 values from -5 to 13; no match leaves 13.
        for (int i = -5; i < 14; i++) {
            data[1221] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -832563119) {
                break;
            }
        }
        // 24 values from 36 to 59; no match leaves 59.
        for (int i = 36; i < 60; i++) {
            data[1222] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1225723629) {
                break;
            }
        }
        // 15 values from 34 to 48; no match leaves 48.
        for (int i = 34; i < 49; i++) {
            data[1223] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -446576184) {
                break;
            }
        }
        // 12 values from 49 to 60; no match leaves 60.
        for (int i = 49; i < 61; i++) {
            data[1224] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -230682986) {
                break;
            }
        }
        // 19 values from 53 to 71; no match leaves 71.
        for (int i = 53; i < 72; i++) {
            data[1225] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 490872433) {
                break;
            }
        }
        // 15 values from -128 to -114; no match leaves -114.
        for (int i = -128; i < -113; i++) {
            data[1226] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1111064930) {
                break;
            }
        }
        // 15 values from 3 to 17; no match leaves 17.
        for (int i = 3; i < 18; i++) {
            data[1227] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 781330370) {
                break;
            }
        }
        // 11 values from -57 to -47; no match leaves -47.
        for (int i = -57; i < -46; i++) {
            data[1228] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 276338173) {
                break;
            }
        }
        // 16 values from -115 to -100; no match leaves -100.
        for (int i = -115; i < -99; i++) {
            data[1229] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 960580214) {
                break;
            }
        }
        // 25 values from 33 to 57; no match leaves 57.
        for (int i = 33; i < 58; i++) {
            data[1230] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -351384114) {
                break;
            }
        }
        // 13 values from -126 to -114; no match leaves -114.
        for (int i = -126; i < -113; i++) {
            data[1231] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1569044796) {
                break;
            }
        }
        // 12 values from -62 to -51; no match leaves -51.
        for (int i = -62; i < -50; i++) {
            data[1232] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 14797692) {
                break;
            }
        }
        // 10 values from 93 to 102; no match leaves 102.
        for (int i = 93; i < 103; i++) {
            data[1233] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1924238443) {
                break;
            }
        }
        // 9 values from 34 to 42; no match leaves 42.
        for (int i = 34; i < 43; i++) {
            data[1234] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1755999208) {
                break;
            }
        }
        // 12 values from 84 to 95; no match leaves 95.
        for (int i = 84; i < 96; i++) {
            data[1235] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 341573754) {
                break;
            }
        }
        // 14 values from 46 to 59; no match leaves 59.
        for (int i = 46; i < 60; i++) {
            data[1236] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1401398110) {
                break;
            }
        }
        // 22 values from -55 to -34; no match leaves -34.
        for (int i = -55; i < -33; i++) {
            data[1237] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 903234813) {
                break;
            }
        }
        // 26 values from -128 to -103; no match leaves -103.
        for (int i = -128; i < -102; i++) {
            data[1238] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1362904364) {
                break;
            }
        }
        // 7 values from -96 to -90; no match leaves -90.
        for (int i = -96; i < -89; i++) {
            data[1239] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 2035483025) {
                break;
            }
        }
        // 18 values from -14 to 3; no match leaves 3.
        for (int i = -14; i < 4; i++) {
            data[1240] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -980455883) {
                break;
            }
        }
        // 6 values from -39 to -34; no match leaves -34.
        for (int i = -39; i < -33; i++) {
            data[1241] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 967577502) {
                break;
            }
        }
        // 15 values from -77 to -63; no match leaves -63.
        for (int i = -77; i < -62; i++) {
            data[1242] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1729627251) {
                break;
            }
        }
        // 4 values from -42 to -39; no match leaves -39.
        for (int i = -42; i < -38; i++) {
            data[1243] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 999086494) {
                break;
            }
        }
        // 12 values from 50 to 61; no match leaves 61.
        for (int i = 50; i < 62; i++) {
            data[1244] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1061139725) {
                break;
            }
        }
        // 19 values from -96 to -78; no match leaves -78.
        for (int i = -96; i < -77; i++) {
            data[1245] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1229178950) {
                break;
            }
        }
        // 30 values from -105 to -76; no match leaves -76.
        for (int i = -105; i < -75; i++) {
            data[1246] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1963166323) {
                break;
            }
        }
        // 17 values from 66 to 82; no match leaves 82.
        for (int i = 66; i < 83; i++) {
            data[1247] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1840961657) {
                break;
            }
        }
        // 29 values from 41 to 69; no match leaves 69.
        for (int i = 41; i < 70; i++) {
            data[1248] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 804554125) {
                break;
            }
        }
        // 19 values from -105 to -87; no match leaves -87.
        for (int i = -105; i < -86; i++) {
            data[1249] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1716667601) {
                break;
            }
        }
        // 12 values from -71 to -60; no match leaves -60.
        for (int i = -71; i < -59; i++) {
            data[1250] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1093590592) {
                break;
            }
        }
        // 26 values from -71 to -46; no match leaves -46.
        for (int i = -71; i < -45; i++) {
            data[1251] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1790752335) {
                break;
            }
        }
        // 8 values from 103 to 110; no match leaves 110.
        for (int i = 103; i < 111; i++) {
            data[1252] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -349232623) {
                break;
            }
        }
        // 12 values from 116 to 127; no match leaves 127.
        for (int i = 116; i < 128; i++) {
            data[1253] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -724280943) {
                break;
            }
        }
        // 17 values from -39 to -23; no match leaves -23.
        for (int i = -39; i < -22; i++) {
            data[1254] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1068526752) {
                break;
            }
        }
        // 11 values from -109 to -99; no match leaves -99.
        for (int i = -109; i < -98; i++) {
            data[1255] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -1430310004) {
                break;
            }
        }
        // 14 values from 103 to 116; no match leaves 116.
        for (int i = 103; i < 117; i++) {
            data[1256] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == -575972751) {
                break;
            }
        }
        // 20 values from 72 to 91; no match leaves 91, and as the last position nothing later
        // depends on it.
        for (int i = 72; i < 92; i++) {
            data[1257] = (byte) i;
            int sha1_val = sha1_32(data);
            if (sha1_val == 1142421943) {
                break;
            }
        }
        // Returns the array built in this call, so each call yields a new 1258-byte array and a
        // caller changing it cannot affect later calls.
        return data;
    }
}
