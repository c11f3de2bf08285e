/*
 * Opens a binary file laid out as a header plus sections, reads the section headers that the file
 * header counts, and resolves names through a string table. The constructor does all parsing up
 * front. It reads the header, then the section headers, then the string table the header points
 * to, then two record tables and their two name indexes, picked by section kind and name. After
 * that, getEntryByName finds sections by name and getEntrySize searches the record tables,
 * secondary before primary. readEntryData copies a section's bytes for both the constructor and
 * callers, and close releases the file.
 */
package app.auth;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 二进制文件读取器
 * 按名称查找条目以及表中的记录
 */
public class ArchiveReader implements AutoCloseable {

    private final String path;
    private final EndianDataInput file;
    private final ElfHeader header;
    /**
     * Section headers in file order; header.info is an index into this list when the string table
     * is located.
     */
    private final List<FileHeader> entries = new ArrayList<>();

    private ByteStringReader stringTable;
    /**
     * These are set only during construction; any that no section matches stay null, and
     * searchTable then treats that table and index pair as a miss.
     */
    private ItemListReader primaryTable;
    private ItemListReader secondaryTable;
    private ByteStringReader primaryIndex;
    private ByteStringReader secondaryIndex;

    public ArchiveReader(String path) throws IOException {
        this.path = path;
        this.file = new EndianDataInput(new File(path));
        this.header = new ElfHeader(file);

        // 读取条目头
        file.seek(header.entry);
        // header.link counts consecutive section headers starting at header.entry; each FileHeader
        // consumes one from the current position, so the seek must come first.
        for (int i = 0; i < header.link; i++) {
            FileHeader entryHeader = new FileHeader(file);
            entries.add(entryHeader);
        }

        // 读取字符串表
        FileHeader stringEntry = entries.get(header.info);
        stringTable = new ByteStringReader(readEntryData(stringEntry));

        // 初始化各种表
        for (FileHeader entry : entries) {
            SectionKind entryClassType = SectionKind.fromCode(entry.headerFlags);

            // When several sections share a table kind the later one replaces the earlier, so the
            // last one in file order wins; kinds not listed are ignored.
            switch (entryClassType) {
                case SECONDARY_TABLE:
                    byte[] secondaryData = readEntryData(entry);
                    // Record count is section size divided by record size, e.g. offsetD 96 and
                    // sizeB 24 give 4 records; a sizeB of zero throws ArithmeticException.
                    secondaryTable = new ItemListReader(
                            secondaryData,
                            (int) (entry.offsetD / entry.sizeB),
                            file.isBigEndian(),
                            file.isSwapping()
                    );
                    break;

                case PRIMARY_TABLE:
                    byte[] primaryData = readEntryData(entry);
                    primaryTable = new ItemListReader(
                            primaryData,
                            (int) (entry.offsetD / entry.sizeB),
                            file.isBigEndian(),
                            file.isSwapping()
                    );
                    break;

                case STRING_INDEX:
                    // headerVersion is the offset of this section's name within the string table.
                    String indexName = stringTable.readCString(entry.headerVersion);

                    // The first expected name is produced at run time from two key values; a match
                    // makes this section the name index of the primary table.
                    if (indexName.equals(SecurityChecks.decryptSymbols("", (short) (EntropySource.computeIntValue() ^ 0xffffe171), (short) (EntropySource.computeIntValue() ^ 0xffff913f)))) {
                        byte[] primaryIndexData = readEntryData(entry);
                        primaryIndex = new ByteStringReader(primaryIndexData);
                    }

                    // The second expected name is rebuilt character by character, each code point
                    // shifted down by a key-table entry mixed with a runtime key and its position,
                    // into a buffer of at most seven characters; a match selects the secondary
                    // index.
                    short key = (short) (RandomSource2.nextInt2() ^ 0x8fec9f4b ^ MersenneTwister.nextInt());
                    int[] decoded = new int[7];
                    CharStream stream = new CharStream("");
                    int count = 0;
                    while (stream.hasNext()) {
                        int c = stream.next();
                        CharCodec codec = CharCodec.of(c);
                        decoded[count] = codec.fromValue(codec.toValue(c) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ key + count));
                        count++;
                    }

                    if (indexName.equals(new String(decoded, 0, count))) {
                        byte[] secondaryIndexData = readEntryData(entry);
                        secondaryIndex = new ByteStringReader(secondaryIndexData);
                    }
                    break;
            }
        }
    }

    /**
     * 查找条目
     */
    private RecordHeader findEntry(String name) throws IOException {
        // The secondary table is searched first, so a name present in both tables resolves to the
        // secondary record.
        RecordHeader entry = searchTable(name, secondaryTable, secondaryIndex);
        if (entry != null) {
            return entry;
        }

        return searchTable(name, primaryTable, primaryIndex);
    }

    /**
     * 在表中搜索
     */
    private RecordHeader searchTable(
            String name,
            ItemListReader table,
            ByteStringReader index) throws IOException {

        // A table without its index, or an index without its table, cannot be searched and counts
        // as a miss.
        if (table == null || index == null) {
            return null;
        }

        for (RecordHeader entry : table.items) {
            // Each record's version field is the offset of its name in the paired index;
            // unreadable names are skipped and the first equal name in table order wins.
            String tableEntryName = index.readCString(entry.version);
            if (tableEntryName == null) {
                continue;
            }

            if (tableEntryName.equals(name)) {
                return entry;
            }
        }

        return null;
    }

    @Override
    public void close() {
        try {
            // Failures while closing are swallowed, so close never throws.
            file.close();
        } catch (IOException ignored) {
        }
    }

    // ========== 公共 API ==========

    /**
     * 通过名称获取条目
     */
    public FileHeader getEntryByName(String name) throws IOException {
        // Linear scan over section names in file order; returns the first match or null, and a
        // null name never matches.
        for (FileHeader entry : entries) {
            String entryName = stringTable.readCString(entry.headerVersion);
            if (entryName == null) {
                continue;
            }

            if (entryName.equals(name)) {
                return entry;
            }
        }
        return null;
    }

    /**
     * 获取数据指针大小（4或8字节）
     */
    public int getPointerSize() {
        return file.isBigEndian() ? 8 : 4;
    }

    public boolean isCompressed() {
        return file.isSwapping();
    }

    public boolean is64Bit() {
        return file.isBigEndian();
    }

    public long getEntrySize(String name) throws IOException {
        RecordHeader headerEntry = findEntry(name);
        if (headerEntry == null) {
            return 0;
        }

        // Returns the matched record's offset field, or 0 when neither table holds the name, so 0
        // cannot tell a missing name from a record whose offset is 0.
        return headerEntry.offset;
    }

    /**
     * 读取条目数据
     */
    public byte[] readEntryData(FileHeader headerEntry) throws IOException {
        // offsetD is the section's byte length and offsetC its position in the file.
        byte[] d = new byte[(int) headerEntry.offsetD];
        file.seek(headerEntry.offsetC);

        // One read call must fill the whole buffer; any shorter count, including -1 at end of
        // file, raises an IOException with a message built at run time.
        int r = file.read(d);
        if (r != headerEntry.offsetD) {
            short key = (short) (RandomSource2.nextInt2() ^ 0x70134f7c ^ PcgRandom.getInt());
            int[] decoded = new int[28];
            CharStream stream = new CharStream("");
            int count = 0;
            while (stream.hasNext()) {
                int c = stream.next();
                CharCodec codec = CharCodec.of(c);
                decoded[count] = codec.fromValue(codec.toValue(c) - (key ^ count));
                count++;
            }
            throw new IOException(new String(decoded, 0, count));
        }

        return d;
    }

}
