/*
 * Logging callback for an HTTP request tied to a DeviceUpdateTask and a Dependency endpoint. Each
 * of the three callback methods boxes its arguments into call. There, a switch case composes one
 * message and hands it to SdkLog, then returns null. Nothing is passed back to the caller, and the
 * client field is not read in this class.
 */
package app.auth;

import java.io.IOException;

import okhttp3.Headers;

class RequestCallback implements HttpCallback2
{
  final DeviceUpdateTask client;
  final Dependency endpoint;
  
  RequestCallback(DeviceUpdateTask client, Dependency endpoint)
  {
    this.client = client;
    this.endpoint = endpoint;
  }
  
  // Runs the member picked by the selector after it is reduced by the runtime key.
  private Object call(int selector, Object... args)
  {
    int branch = selector % (app.auth.MersenneTwister.nextInt() ^ 0xf15ead13);
    
    switch (branch)
    {
    case 2366: 
    {
      IOException e = (IOException)args[0];
      // The failure message is the endpoint, a short label and the exception's toString. It is
      // logged at error level together with the exception itself.
      StringBuilder builder = new StringBuilder()
        .append(ProbeUtils.decodeString("", (short)(SeedState.getKey() ^ 0x5ab8), (short)(SeedState.getKey() ^ 0x5e62)))
        .append(this.endpoint);
      short key = (short)(SeedState.getKey() ^ 0x4042);
      int[] chars = new int[2];
      CodePointSource source = new CodePointSource("");
      int count = 0;
      while (source.hasNext())
      {
        int codePoint = source.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        // Each code point is shifted down by twice the key plus its position. With key 3, position
        // 1 is shifted down by 7.
        chars[count] = codec.encode(codec.decode(codePoint) - (key + key + count));
        count++;
      }
      Object[] logParams = new Object[] { builder.append(new String(chars, 0, count)).append(e).toString() };
      SdkLog.printError(LogTag.get(), e, logParams);
      break;
    }
    case 2388: 
    {
      String uri = (String)args[0];
      int code = ((Integer)args[1]).intValue();
      Headers headers = (Headers)args[2];
      int tag = LogTag.get();
      // The endpoint is the only argument given to the format string below.
      Object[] logParams = { this.endpoint };
      short key = (short)(app.auth.MersenneTwister.nextInt() ^ 0xffffc81d);
      short step = (short)(app.auth.MersenneTwister.nextInt() ^ 0xffffe3da);
      int[] chars = new int[34];
      CodePointSource source = new CodePointSource("");
      int count = 0;
      while (source.hasNext())
      {
        int codePoint = source.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        // Precedence makes count * step + key evaluate first. That sum is xored with the table
        // entry at count modulo the table length, and the result is subtracted from the code
        // point.
        chars[count] = codec.encode(codec.decode(codePoint) - (XorTable.VALUES[count % XorTable.VALUES.length] ^ count * step + key));
        count++;
      }
      SdkLog.printf(tag, new String(chars, 0, count), logParams);
      break;
    }
    case 2428: 
    {
      String uri0 = (String)args[0];
      int code0 = ((Integer)args[1]).intValue();
      Headers headers0 = (Headers)args[2];
      
      // The message joins label text, the endpoint, the request uri and the status code. It is
      // logged with SdkLog.print at the normal level, not as an error.
      StringBuilder logMsg0 = new StringBuilder()
        .append(DeviceChecks.decode("", (short)(RandomSource4.nextRandomInt() ^ 0xffffa71e)))
        .append(this.endpoint);
      short key = (short)(EntropySource.computeIntValue() ^ 0xffffe9b6);
      int[] chars = new int[11];
      CodePointSource source = new CodePointSource("");
      int count = 0;
      while (source.hasNext())
      {
        int codePoint = source.next();
        CharCodec codec = CharCodec.forChar(codePoint);
        int value = codec.decode(codePoint);
        // The table entry is xored with key + key + count, and the code point's value is added
        // afterwards, because + binds tighter than ^.
        chars[count] = codec.encode((XorTable.VALUES[count % XorTable.VALUES.length] ^ key + key + count) + value);
        count++;
      }
      String message = logMsg0.append(new String(chars, 0, count)).append(uri0)
        .append(DeviceIntegrityChecks.decode("", (short)(RandomSource4.nextRandomInt() ^ 0xffffd9c3)))
        .append(code0).toString();
      SdkLog.print(LogTag.get(), message);
      break;
    }
    }
    
    return null;
  }
  
  @Override
  public void onFailure(IOException ex)
  {
    call(14871, new Object[] { ex });
  }
  
  @Override
  public void onResponse(String uri, int code, Headers headers)
  {
    // The int status code is boxed so it fits the Object varargs, and call unboxes it again.
    call(54909, new Object[] { uri, Integer.valueOf(code), headers });
  }
  
  @Override
  public void onErrorResponse(String uri, int code, Headers headers)
  {
    call(64953, new Object[] { uri, Integer.valueOf(code), headers });
  }
  
  public Object dispatch(int selector, Object... args)
  {
    return call(selector, args);
  }
}
