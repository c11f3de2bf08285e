package app.auth;

public class OperationException extends Exception {

    public OperationException(ErrorCode errorCode, Throwable e) {
        super(buildMessage(errorCode), e);
    }

    private static String buildMessage(ErrorCode errorCode) {
        StringBuilder builder = new StringBuilder();
        short codeLabelKey = (short) (MaskSeed.next() ^ 0xffffc1f4);
        int[] codeLabel = new int[11];
        CodePointIterator codeLabelChars = new CodePointIterator("");
        int codeLabelLength = 0;
        while (codeLabelChars.hasNext()) {
            int codePoint = codeLabelChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            codeLabel[codeLabelLength] = codec.fromValue((KeyTable.KEYS[codeLabelLength % KeyTable.KEYS.length] ^ codeLabelKey + codeLabelKey + codeLabelLength) + value);
            codeLabelLength++;
        }
        StringBuilder withCode = builder.append(new String(codeLabel, 0, codeLabelLength)).append(errorCode.getCode());
        short descriptionLabelKey = (short) (SeedState.getKey() ^ 0x2a92);
        int[] descriptionLabel = new int[12];
        CodePointIterator descriptionLabelChars = new CodePointIterator("");
        int descriptionLabelLength = 0;
        while (descriptionLabelChars.hasNext()) {
            int codePoint = descriptionLabelChars.next();
            CharCodec codec = CharCodec.of(codePoint);
            descriptionLabel[descriptionLabelLength] = codec.fromValue(codec.toValue(codePoint) - (descriptionLabelKey + descriptionLabelKey + descriptionLabelKey + descriptionLabelLength));
            descriptionLabelLength++;
        }
        return withCode.append(new String(descriptionLabel, 0, descriptionLabelLength)).append(errorCode.getDescription()).toString();
    }
}
