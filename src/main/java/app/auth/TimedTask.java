/*
 * Lets an implementation supply doWork, while execute wraps it in two trace logs: one before the
 * work, and one after carrying the elapsed milliseconds and a unit string. Both logs use the
 * implementing class's simple name as their tag.
 */
package app.auth;

@FunctionalInterface
public interface TimedTask {

    default void execute() {
        final String tag = this.getClass().getSimpleName();
        // Wall-clock start time; subtracting it after doWork gives the logged duration, so a start
        // of 1000 and an end of 1250 logs 250.
        final long startTime = System.currentTimeMillis();
        // Decodes the start message.
        final short key = (short) (RandomSource.nextInt() ^ 0x74a3);
        final short shift = (short) (RandomSource.nextInt() ^ 0x787b);
        final int[] startCodePoints = new int[13];
        final CodePointReader startReader = new CodePointReader("");
        int startIndex = 0;
        while (startReader.hasNext()) {
            final int codePoint = startReader.nextCodePoint();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            startCodePoints[startIndex] = mapper.fromOffset(key + startIndex + mapper.toOffset(codePoint) + shift);
            startIndex++;
        }
        DebugLog.trace(tag, new String(startCodePoints, 0, startIndex), new Object[]{});

        // No try/finally surrounds this call, so if doWork throws, the completion log is skipped
        // and the exception propagates.
        doWork();

        final long executionTime = System.currentTimeMillis() - startTime;
        // Decodes the unit appended to the elapsed time.
        final short unitKey = (short) (SeedState.getKey() ^ 0xd64);
        final int[] unitCodePoints = new int[3];
        final CodePointReader unitReader = new CodePointReader("");
        int unitIndex = 0;
        while (unitReader.hasNext()) {
            final int codePoint = unitReader.nextCodePoint();
            final GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            unitCodePoints[unitIndex] = mapper.fromOffset(unitKey + unitKey + unitIndex + mapper.toOffset(codePoint));
            unitIndex++;
        }
        final Object[] args = new Object[]{executionTime, new String(unitCodePoints, 0, unitIndex)};
        DebugLog.trace(tag, FormatDecoder.decodeString("", (short) (PcgRandom.getInt() ^ 0x19ed), (short) (PcgRandom.getInt() ^ 0x3fde)), args);
    }

    /**
     * The only abstract method, so a lambda can implement the interface; calling doWork directly
     * bypasses the timing logs.
     */
    void doWork();

}
