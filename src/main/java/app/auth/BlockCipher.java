/*
 * Block cipher contract: getBlockSize gives the block length, and encrypt and decrypt process one
 * block between arrays at given offsets. Like reset, they may fail with reflection exceptions.
 */
package app.auth;

public interface BlockCipher {

  int getBlockSize();

  void reset()
      throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException;

  int encrypt(byte[] in, int inOff, byte[] out, int outOff)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

  int decrypt(byte[] in, int inOff, byte[] out, int outOff)
  throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

}
