/*
 * Background worker whose class initializer may first start HardwareChecks analysis and then
 * reflectively constructs the SecureRandom kept in random. doWork sends a selector through handle.
 * There, remainder 17 returns the legacy-device check, and remainder 2 either pauses and updates
 * shared counters when paused is set, or compares a random roll against threshold. The static
 * router answers the label and title lookups, marks checks, and in cases 15 and 16 either starts a
 * new SecureRandomTask with offset and sequence or submits the label and title to
 * ThreadTaskScheduler.
 */
package app.auth;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.security.SecureRandom;
import java.util.Random;

public class SecureRandomTask extends BackgroundWorker {
    /**
     * Passed as the second argument to start2 when cases 15 and 16 launch a new worker.
     */
    public static int sequence;
    /**
     * When true, handle's remainder-2 branch calls pause, and case 16 takes the relaunch path
     * instead of submitting the label and title.
     */
    public static boolean paused;
    /**
     * Passed as the first argument to start2, together with sequence.
     */
    public static int offset;
    /**
     * Percentage cutoff for the non-legacy path: Metrics.reset runs when threshold exceeds a roll
     * from 0 to 99. A threshold of 0 never resets, 100 or more always resets, and 30 resets on
     * rolls 0 to 29.
     */
    public static int threshold;
    /**
     * Assigned once by the static initializer and shared by every instance as the source of those
     * rolls.
     */
    public static final SecureRandom random;

    static {
        // Any failure here, including a constructor exception unwrapped from
        // InvocationTargetException, is rethrown through sneakyThrow, so loading the class fails.
        try {
            // Analysis starts only when SymbolKind.check accepts Defaults6.emptyText, and it runs
            // before the generator is built.
            if (SymbolKind.check(Defaults6.emptyText)) {
                HardwareChecks.startAnalysis(StatusText.value);
            }
            Constructor<?> constructor = Class.forName(SymbolKind.decode("",
                    (short) (RandomSource4.nextRandomInt() ^ 0xffffa450))).getConstructor();
            Object instance;
            try {
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            // The cast requires the reflectively loaded class to be a SecureRandom; otherwise
            // ClassCastException is rethrown as above.
            random = (SecureRandom) instance;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public SecureRandomTask() {
        super();
        // Every construction overwrites the shared StatusMessage.text with a constant.
        StatusMessage.text = "";
    }

    // Routes a selector to the matching instance operation.
    private Object handle(int selector, Object... args) {
        int key = selector % (MersenneTwister.nextInt() ^ 0xf15ead13);
        // Each loop that counts this down calls Metrics.record with 4 and then 2.
        int countdown = 4;
        // Only the remainder-17 branch assigns this, so remainder 2 returns null.
        Boolean result = null;
        if (key != 2) {
            if (key != 17) {
                return null;
            }
            for (; countdown > 0; countdown -= 2) {
                Metrics.record(countdown);
            }
            result = SecurityChecks4.isLegacyDevice();
        } else {
            boolean pausedNow = paused;
            for (int step = 4; step > 0; step = step - TextPadding.label.length() - 2) {}
            int index = 0;
            if (pausedNow) {
                int pending = NumericState.count;
                // pending is read once, so leaving this loop depends on isFlagged returning false
                // for that same value.
                while (SecurityChecks.isFlagged(pending)) {
                    ElementCounter.countEnabledElements(Integer.numberOfLeadingZeros(OperationCounter.count));
                }
                for (; countdown > 0; countdown -= 2) {
                    Metrics.record(countdown);
                }
                // pause has an empty body in this class.
                pause();
                int current = OperationCounter.count;
                // index takes the values 0, 3, 6 and 9, so there are four passes; with a label of
                // length 5, GlobalState.ratio falls by 20.
                for (; index < 10; index += 3) {
                    String label = StatusText.value;
                    GlobalState.ratio -= (float) label.length();
                    LastLabel.value = label;
                }
            } else {
                // DefaultValues2.label gains a decoded suffix only when verifyChecksum accepts
                // Defaults6.emptyText.
                if (SecurityUtils.verifyChecksum(Defaults6.emptyText)) {
                    StringBuilder builder = new StringBuilder().append(DefaultValues2.label);
                    short shift = (short) (RandomSource3.nextInt3() ^ 0x1135);
                    int[] codePoints = new int[8];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    // decode the obfuscated text
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.of(codePoint);
                        // Each code point is shifted back by twice shift plus its index; the
                        // eight-slot array caps the decoded length.
                        codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (shift + shift + length));
                        length++;
                    }
                    // The decoded text is appended to the existing label, so each accepted run
                    // makes DefaultValues2.label longer.
                    DefaultValues2.label = builder.append(new String(codePoints, 0, length)).toString();
                }
                // The start value comes from RandomSource.nextInt(). A non-positive start records
                // nothing; a start of 5 records 5, 3 and 1.
                for (int step = RandomSource.nextInt() ^ 0xbfb4188c; step > 0; step -= 2) {
                    Metrics.record(step);
                }
                // On a legacy device the metrics calls and the roll are skipped.
                boolean legacy = SecurityChecks4.isLegacyDevice();
                int phase = Counter.count % 4;
                if (!legacy) {
                    int limit = threshold;
                    Random generator = random;
                    Metrics.record(GlobalState.ratio);
                    Metrics.adjust(GlobalState.ratio);
                    // nextInt(100) gives a value from 0 to 99, which is compared with the
                    // threshold read before the metrics calls.
                    int roll = generator.nextInt(100);
                    String label = DefaultValues.defaultLabel;
                    // A non-empty default label replaces the accumulated ratio with its length; an
                    // empty label leaves the ratio unchanged.
                    if (label.length() != 0) {
                        GlobalState.ratio = label.length();
                    }
                    if (limit > roll) {
                        Metrics.reset(0.0F);
                    }
                }
            }
        }
        return result;
    }

    // Routes a selector to the matching static operation.
    public static Object dispatchStatic(int selector, Object... args) throws Exception {
        // Only remainders 11 to 16 do anything: 11 and 12 return a string constant, and the others
        // leave the switch and return null.
        switch (selector % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
            case 11:
            case 12:
                return "";
            case 13:
                {
                    int current = OperationCounter.count;
                    // Each pass subtracts TextPadding.label's length from the ratio and publishes
                    // the label, stopping at the first pass where verifyChecksum accepts it; with
                    // length 4 accepted on pass 3, the ratio falls by 12.
                    for (int attempt = 0; attempt < 10; attempt++) {
                        String label = TextPadding.label;
                        GlobalState.ratio -= (float) label.length();
                        StatusMessage.text = label;
                        LabelSink.accept(label);
                        if (SecurityUtils.verifyChecksum(label)) {
                            break;
                        }
                    }
                    // markChecked runs whether or not any pass accepted the label.
                    ThreadTaskScheduler.markChecked();
                    break;
                }
            case 14:
                // Remainder 14 has no effect and returns null.
                break;
            case 15:
                {
                    // The ratio is rescaled only when the absolute delta plus one exceeds twice
                    // the limit; for example, delta -5 and limit 2 give 6 > 4.
                    if (Math.abs(Offsets.delta) + 1 > Threshold.limit * 2) {
                        GlobalState.ratio = (float) (GlobalState.ratio * Double.longBitsToDouble(4607228490624205408L));
                        // A positive product loses LastLabel.value's length; a zero or negative
                        // product is multiplied by a second bit-pattern constant instead.
                        GlobalState.ratio = GlobalState.ratio > 0.0F ? GlobalState.ratio - LastLabel.value.length()
                                : GlobalState.ratio * Float.intBitsToFloat(-1082130432);
                    }
                    ThreadTaskScheduler.markChecked();
                    // The ratio is published and TraceTarget registered before the worker is
                    // created.
                    RatioSink.publish(GlobalState.ratio);
                    TraceHelper.register(TraceTarget.value);
                    // Each call creates a fresh worker and starts it through
                    // BackgroundWorker.start2 with the offset and sequence current at that moment.
                    BackgroundWorker worker = new SecureRandomTask();
                    int start = offset;
                    int next = sequence;
                    // Adjusts metrics with 8 and then 4 before the start.
                    for (int step = 8; step > 0; step -= 4) {
                        Metrics.adjust(step);
                    }
                    worker.start2(start, next);
                    break;
                }
            case 16:
                {
                    // Read once at the start; after the scan it decides between relaunching a
                    // worker and submitting the label and title.
                    boolean pausedNow = paused;
                    (Prefixes.value + TraceHelper.decode("", (short) (MersenneTwister.nextInt() ^ 0xfffff8f6))).length();
                    int steps = (int) Math.ceil(Math.abs(GlobalState.ratio
                            * Double.longBitsToDouble(PcgRandom.nextLong() ^ 0x43690f79a2894bd6L)
                            / Double.longBitsToDouble(4614255322014802772L)));
                    scan: {
                        if (steps < 0) {
                            double bound = Double.longBitsToDouble(EntropySource.nextLong() ^ 0xde9e0cf08285f1b4L);
                            double sine = Math.sin(Counter.count);
                            double cosine = Math.cos(Offsets.delta
                                    * Double.longBitsToDouble(RandomSource3.nextLong() ^ 0x704532851adcc73fL));
                            double randomSine = Math.sin(Math.random());
                            do {
                                if (!(bound > cosine) && steps * sine < randomSine) {
                                    break scan;
                                }
                                short shift = (short) (RandomSource.nextInt() ^ 0x404be5bd ^ RandomSource4.nextRandomInt());
                                int[] codePoints = new int[8];
                                CodePointIterator iterator = new CodePointIterator("");
                                int length = 0;
                                // decode the obfuscated text
                                while (iterator.hasNext()) {
                                    int codePoint = iterator.next();
                                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                                    codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (shift + shift + shift + length));
                                    length++;
                                }
                                StatusMessage.text = new String(codePoints, 0, length);
                                bound -= Double.longBitsToDouble(RandomSource3.nextLong() ^ 0x7044ab1c83455ea5L);
                            } while (!(sine > bound));
                            Counter.count += DefaultValues.defaultLabel.length() * (int) randomSine;
                        }
                    }
                    // The paused path decodes a label of up to three code points, runs the probe
                    // loop, and then repeats case 15's rescale, publish and relaunch steps.
                    if (pausedNow) {
                        short shift = (short) (SeedState.getKey() ^ 0x7286);
                        short base = (short) (SeedState.getKey() ^ 0x3e40);
                        int[] codePoints = new int[3];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        // decode the obfuscated text
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphMapper mapper = GlyphMapper.of(codePoint);
                            // Each code point is shifted back by shift plus its index plus base.
                            codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (shift + length) - base);
                            length++;
                        }
                        String decoded = new String(codePoints, 0, length);
                        int position = 0;
                        // Each probe pass clears HashState.value and the ratio and advances
                        // position by TextPadding.step, breaking as soon as position differs from
                        // the decoded length; with length 3 and step 3, the first pass continues
                        // and the second breaks at 6.
                        while (ProbeUtils.probe(ProbeTarget.value)) {
                            StatusMessage.text = decoded;
                            HashState.value = 0;
                            GlobalState.ratio = 0.0F;
                            position += TextPadding.step;
                            if (position != decoded.length()) {
                                ElementCounter.mark(position);
                                break;
                            }
                        }
                        // Same rescale rule as case 15, but both multipliers are derived at run
                        // time from SeedState and RandomSource3.
                        if (Math.abs(Offsets.delta) + 1 > Threshold.limit * 2) {
                            GlobalState.ratio = (float) (GlobalState.ratio
                                    * Double.longBitsToDouble(SeedState.getLongKey() ^ 0x16f6d58a091e2201L));
                            GlobalState.ratio = GlobalState.ratio > 0.0F ? GlobalState.ratio - LastLabel.value.length()
                                    : GlobalState.ratio * Float.intBitsToFloat(RandomSource3.nextInt3() ^ 0x3cc55ea5);
                        }
                        ThreadTaskScheduler.markChecked();
                        RatioSink.publish(GlobalState.ratio);
                        TraceHelper.register(TraceTarget.value);
                        BackgroundWorker worker = new SecureRandomTask();
                        int start = offset;
                        int next = sequence;
                        for (int step = 8; step > 0; step -= 4) {
                            Metrics.adjust(step);
                        }
                        worker.start2(start, next);
                        // After the relaunch, the ratio is recorded, and metrics are adjusted by
                        // -1 when the operation count is flagged.
                        Metrics.record(GlobalState.ratio);
                        if (SecurityChecks.isFlagged(OperationCounter.count)) {
                            Metrics.adjust(-1);
                        }
                        break;
                    }
                    // The unpaused path zeroes Threshold.limit, so later rescale checks compare
                    // against zero.
                    Threshold.limit = 0;
                    // getLabel and getTitle re-enter this router with their own selectors, and
                    // submit receives their results in that order.
                    String label = getLabel();
                    // HashState.value is refreshed from StatusMessage.text only when
                    // ProbeTarget.value is set.
                    if (ProbeTarget.value != null) {
                        HashState.value = StatusMessage.text.hashCode();
                    }
                    String title = getTitle();
                    float ratio = GlobalState.ratio;
                    // Math.random() lies in [0, 1), so the equality needs ceil(ratio) to be 0,
                    // meaning a ratio in (-1, 0], and a random value of exactly 0.
                    if (Math.random() == Math.ceil(ratio)) {
                        HashState.value = (int) (Counter.count
                                - (Float.intBitsToFloat(SeedState.getKey() ^ 0xa7a92061) * ratio - NumericState.count));
                    }
                    ThreadTaskScheduler.submit(label, title);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    /**
     * Returns either the string constant or null, depending on which remainder 77543 yields.
     */
    public static String getTitle() throws Exception {
        return (String) dispatchStatic(77543);
    }

    /**
     * Same as getTitle, using selector 200091.
     */
    public static String getLabel() throws Exception {
        return (String) dispatchStatic(200091);
    }

    @Override
    protected void doWork() {
        // The worker body runs through handle, and its return value is discarded.
        handle(165068);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Empty body; handle's paused branch calls it.
     */
    public void pause() {
        
    }
}
