package app.auth;

public class ChecksumUtil {
    public static int[] getTableA() {
        return null;
    }
    public static int[] getTableB() {
        return null;
    }
    public static int getCount() {
        return 0;
    }
    public static int getOffset() {
        return 0;
    }
    public static long getTotal() {
        return 0;
    }
    public static int vHighByte(byte[] p0) {
        return 0;
    }
    public static int vLowByte(byte[] p0) {
        return 0;
    }
    public static int uHighByte(byte[] p0) {
        return 0;
    }
    public static int uLowByte(byte[] p0) {
        return 0;
    }
    public static int[] splitBytes(Integer p0) {
        return new int[]{p0 >>> 24, p0 >>> 16 & 0xff, p0 >>> 8 & 0xff, p0 & 0xff};
    }
    public static int[] readTableA() {
        return null;
    }
    public static int[] readTableB() {
        return null;
    }
    public static int readCountA() {
        return 0;
    }
    public static int readCountB() {
        return 0;
    }
    public static long readLongSeed() {
        return 0;
    }
    public static int sumHighA(byte[] p0) {
        return 0;
    }
    public static int sumLowA(byte[] p0) {
        return 0;
    }
    public static int sumHighB(byte[] p0) {
        return 0;
    }
    public static int sumLowB(byte[] p0) {
        return 0;
    }
    public static int[] splitInt(Integer p0) {
        return splitBytes(p0);
    }
    public static int[] checkWords() {
        return null;
    }
    public static int[] weightWords() {
        return null;
    }
    public static int blockCount() {
        return 0;
    }
    public static int remainderCount() {
        return 0;
    }
    public static long rawLength() {
        return 0;
    }
    public static int firstSumHigh(byte[] p0) {
        return 0;
    }
    public static int firstSumLow(byte[] p0) {
        return 0;
    }
    public static int secondSumHigh(byte[] p0) {
        return 0;
    }
    public static int secondSumLow(byte[] p0) {
        return 0;
    }
    public static int[] splitValue(Integer p0) {
        return splitBytes(p0);
    }
    public static int[] expectedHeader() {
        return null;
    }
    public static int[] expectedDigest() {
        return null;
    }
    public static int firstEntryIndex() {
        return 0;
    }
    public static int expectedEntryCount() {
        return 0;
    }
    public static long digestBase() {
        return 0;
    }
    public static int digestHighA(byte[] p0) {
        return 0;
    }
    public static int digestLowA(byte[] p0) {
        return 0;
    }
    public static int digestHighB(byte[] p0) {
        return 0;
    }
    public static int digestLowB(byte[] p0) {
        return 0;
    }
    public static int[] tableA() {
        return null;
    }
    public static int[] tableB() {
        return null;
    }
    public static int seedInt() {
        return 0;
    }
    public static int countInt() {
        return 0;
    }
    public static long seedLong() {
        return 0;
    }
    public static int firstSum(byte[] p0) {
        return 0;
    }
    public static int secondSum(byte[] p0) {
        return 0;
    }
    public static int thirdSum(byte[] p0) {
        return 0;
    }
    public static int fourthSum(byte[] p0) {
        return 0;
    }
    public static int[] readKeyWords() {
        return null;
    }
    public static int[] readSeedWords() {
        return null;
    }
    public static int readCount() {
        return 0;
    }
    public static int readFlags() {
        return 0;
    }
    public static long readSize() {
        return 0;
    }
    public static int readHighA(byte[] p0) {
        return 0;
    }
    public static int readLowA(byte[] p0) {
        return 0;
    }
    public static int readHighB(byte[] p0) {
        return 0;
    }
    public static int readLowB(byte[] p0) {
        return 0;
    }
    public static int[] splitWords(int p0) {
        return splitBytes(p0);
    }
    public static int[] headerBytes() {
        return null;
    }
    public static int[] tableValues() {
        return null;
    }
    public static int expectedId() {
        return 0;
    }
    public static int initialCount() {
        return 0;
    }
    public static long totalLength() {
        return 0;
    }
    public static int firstHighByte(byte[] p0) {
        return 0;
    }
    public static int firstLowByte(byte[] p0) {
        return 0;
    }
    public static int secondHighByte(byte[] p0) {
        return 0;
    }
    public static int secondLowByte(byte[] p0) {
        return 0;
    }
    public static int[] indexTable() {
        return null;
    }
    public static int[] weights() {
        return null;
    }
    public static int modulus() {
        return 0;
    }
    public static int blockSize() {
        return 0;
    }
    public static long seedValue() {
        return 0;
    }
    public static int highWord(byte[] p0) {
        return 0;
    }
    public static int lowWord(byte[] p0) {
        return 0;
    }
    public static int secondHighWord(byte[] p0) {
        return 0;
    }
    public static int secondLowWord(byte[] p0) {
        return 0;
    }
    public static int keyA() {
        return 0;
    }
    public static int keyB() {
        return 0;
    }
    public static long seed() {
        return 0;
    }
    public static int checksumHigh(byte[] p0) {
        return 0;
    }
    public static int checksumLow(byte[] p0) {
        return 0;
    }
    public static int checksumMid(byte[] p0) {
        return 0;
    }
    public static int checksumTail(byte[] p0) {
        return 0;
    }
}
