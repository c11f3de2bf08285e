package app.auth;

public class PatternTable {
    // One failure table per pattern, as KmpSearch reads them: entry j is the length of the longest
    // proper prefix of pattern[0..j] that is also its suffix.
    public static int[][] build(ByteArrayWrapper[] p0) {
        int[][] tables = new int[p0.length][];
        for (int i = 0; i < p0.length; i++) {
            byte[] pattern = p0[i].bytes;
            int[] table = new int[pattern.length];
            for (int j = 1, k = 0; j < pattern.length; j++) {
                while (k > 0 && pattern[j] != pattern[k]) {
                    k = table[k - 1];
                }
                if (pattern[j] == pattern[k]) {
                    k++;
                }
                table[j] = k;
            }
            tables[i] = table;
        }
        return tables;
    }
}
