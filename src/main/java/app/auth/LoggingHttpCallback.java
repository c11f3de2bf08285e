package app.auth;

import java.io.IOException;

import okhttp3.Headers;

class LoggingHttpCallback implements HttpCallback2 {
    final FidoRequestSender source;

    LoggingHttpCallback(FidoRequestSender fidoClient) {
        this.source = fidoClient;
    }

    // Runs the operation selected by the remainder of the call code.
    private Object dispatch(int i, Object... objArr) {
        int i2 = i % (MersenneTwister.nextInt() ^ -245453549);
        if (i2 != 2366) {
            if (i2 != 2388) {
                if (i2 != 2428) {
                    return null;
                }
                String str = (String) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                Headers headers = (Headers) objArr[2];
                String tag = FidoRequestSender.getLogTag();
                StringBuilder sb = new StringBuilder();
                sb.append(SdkInitializer.decodeString("", (short) (RandomSource.nextInt() ^ 25209)));
                sb.append(str);
                sb.append(DeviceIntegrityChecks.decode("", (short) (RandomSource4.nextRandomInt() ^ -12870)));
                sb.append(intValue);
                DebugLog.trace(tag, sb.toString());
            } else {
                String str2 = (String) objArr[0];
                int intValue2 = ((Integer) objArr[1]).intValue();
                Headers headers2 = (Headers) objArr[2];
                String tag2 = FidoRequestSender.getLogTag();
                StringBuilder sb2 = new StringBuilder();
                short key = (short) (SeedState.getKey() ^ 14077);
                int[] iArr = new int[28];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i3 = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    iArr[i3] = forCode.mapValue(forCode.valueOffset(nextChar) - (key + key + i3));
                    i3++;
                }
                sb2.append(new String(iArr, 0, i3));
                sb2.append(str2);
                short int1 = (short) (PcgRandom.getInt() ^ 10057);
                short int2 = (short) (PcgRandom.getInt() ^ 7362);
                int[] iArr2 = new int[8];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int i4 = 0;
                while (charCodeReader2.hasNext()) {
                    int nextChar2 = charCodeReader2.nextChar();
                    SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                    iArr2[i4] = forCode2.mapValue(forCode2.valueOffset(nextChar2) - (KeyTable.KEYS[i4 % KeyTable.KEYS.length] ^ ((i4 * int2) + int1)));
                    i4++;
                }
                sb2.append(new String(iArr2, 0, i4));
                sb2.append(intValue2);
                DebugLog.trace(tag2, sb2.toString());
            }
        } else {
            IOException iOException = (IOException) objArr[0];
            String tag3 = FidoRequestSender.getLogTag();
            DebugLog.debugWithThrowable(tag3, iOException, new Object[]{Diagnostics2.decodeWithKeys("", (short) (PcgRandom.getInt() ^ 31579), (short) (PcgRandom.getInt() ^ 572)) + iOException});
        }
        return null;
    }

    @Override
    public void onFailure(IOException iOException) {
        dispatch(34879, iOException);
    }

    @Override
    public void onResponse(String str, int i, Headers headers) {
        dispatch(84921, str, Integer.valueOf(i), headers);
    }

    @Override
    public void onErrorResponse(String str, int i, Headers headers) {
        dispatch(152488, str, Integer.valueOf(i), headers);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
