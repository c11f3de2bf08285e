package app.auth;

import java.io.IOException;

public class ArchiveHeader {

    public final long headerOffset;
    public final long dataSize;
    public final long nameOffset;
    public final byte[] rawData;
    private final boolean utf8Flag;



    public ArchiveHeader(byte[] data, boolean zipPlus, boolean longSized) throws IOException {
        // the low bit of the first byte is the flag
        utf8Flag = (data[0] & 1) != 0;
        rawData = data.clone();

        EndianDataInputStream dataInput = new EndianDataInputStream(data, zipPlus, longSized);
        headerOffset = dataInput.readUnsignedInt();
        dataSize = dataInput.readUnsignedInt();
        nameOffset = dataInput.readUnsignedInt();
    }

    public boolean isUtf8(){
        return utf8Flag;
    }

    public String readString() throws IOException {
        if(utf8Flag){
            byte[] rawString = ReflectiveByteReader.readBytes(nameOffset, (int) dataSize);
            return new String(rawString);
        }else{
            // otherwise the text follows the flag byte and ends at the first zero byte
            StringBuilder resultBuilder = new StringBuilder();
            for (int i = 1; i < rawData.length; i++) {
                if (rawData[i] == (byte) 0){
                    break;
                }
                resultBuilder.append((char) rawData[i]);
            }
            return resultBuilder.toString();
        }
    }
}
