/*
 * Operation handler whose failure callback never returns normally and always ends in a thrown
 * exception; the constructor only passes its outcome, runnable, dispatcher and executor to the
 * AbstractUafOperation2 base.
 */
package app.auth;

class CallbackRejectHandler extends AbstractUafOperation2 {
    CallbackRejectHandler(OperationOutcome operationOutcome, Runnable runnable, TaskDispatcher taskDispatcher, TaskExecutor taskExecutor) {
        super(operationOutcome, runnable, taskDispatcher, taskExecutor);
    }

    @Override
    public void onFailed(AuthResult authResult) {
        short nextInt = (short) (RandomSource3.nextInt3() ^ 0x4A07);
        // Decodes the message of the exception thrown below.
        int[] iArr = new int[93];
        CharCodeReader charCodeReader = new CharCodeReader("");
        int i = 0;
        while (charCodeReader.hasNext()) {
            int next = charCodeReader.nextChar();
            SymbolKind forCode = SymbolKind.forCode(next);
            // Each code point is shifted back by the key XORed with its index, so the key differs
            // at every position; the buffer holds at most 93 code points.
            iArr[i] = forCode.mapValue(forCode.valueOffset(next) - (nextInt ^ i));
            i++;
        }
        String message = new String(iArr, 0, i);
        throw new IllegalStateException(message);
    }
}
