package app.auth;

public interface ByteCodec3 {
    byte[] decrypt(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    byte[] decode(byte[] data, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int checksum(byte[] data);
}
