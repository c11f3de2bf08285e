/*
 * Static logging helper that formats a message, prefixes it and sends it to Android's Log or to
 * System.out. Each public level method checks its level flag before formatting. It then goes
 * through printLog to printLogWithThrowable, which hands long messages to logLong and builds the
 * final line from a prefix, a separator and a formatted tag. init sets the shared debugEnabled
 * flag that redirects output to standard output, and logFailure handles a Log call that throws.
 * The remaining public methods forward to one of the level methods.
 */
package app.auth;

import android.util.Log;

/**
 * 调试日志工具类
 */
public class DebugLog {

    public static final String TAG_PREFIX;

    /**
     * Messages longer than this are cut into chunks of exactly this many characters, the last one
     * shorter.
     */
    private static final int MAX_CHUNK_LENGTH = 3900;
    private static final int UNUSED_LEVEL = 99;

    /**
     * Read on every print; true sends lines to System.out, where the throwable is not printed.
     */
    private static boolean debugEnabled = false;

    static {
        // 解码常量字符串
        short offset = (short) (MersenneTwister.nextInt() ^ 0xffff9275);
        short step = (short) (MersenneTwister.nextInt() ^ 0xffffbc37);
        int[] decoded = new int[7];
        CharStream stream = new CharStream("");
        int count = 0;
        while (stream.hasNext()) {
            int c = stream.next();
            CharCodec codec = CharCodec.of(c);
            decoded[count] = codec.fromValue(codec.toValue(c) - (KeyTable.KEYS[count % KeyTable.KEYS.length] ^ count * step + offset));
            count++;
        }
        TAG_PREFIX = new String(decoded, 0, count);
    }

    private DebugLog() {
        // 防止实例化
    }

    /**
     * 将日志改为输出到标准输出（System.out），不再写入 Logcat
     */
    public static void init() {
        debugEnabled = true;
    }

    // ========== 核心日志方法 ==========

    /**
     * Debug级别日志
     */
    public static void d(String tag, Object pattern, Object... args) {
        // Formatting happens only after the level check passes, so a disabled level builds no
        // string.
        if (isDebugEnabled()) {
            String message = MessageFormatter.formatWithArgs(pattern, args);
            printLog(tag, message, Log.DEBUG);
        }
    }

    /**
     * Debug级别日志（带异常）
     */
    public static void debugWithThrowable(String tag, Throwable t, Object... args) {
        if (isDebugEnabled()) {
            // Throwable variants format only the arguments, with no pattern.
            String message = MessageFormatter.formatArgs(args);
            printLogWithThrowable(tag, message, Log.DEBUG, t);
        }
    }

    /**
     * Info级别日志
     */
    public static void i(String tag, Object pattern, Object... args) {
        if (isInfoEnabled()) {
            String message = MessageFormatter.formatWithArgs(pattern, args);
            printLog(tag, message, Log.INFO);
        }
    }

    /**
     * Info级别日志（带异常）
     */
    public static void infoWithThrowable(String tag, Throwable t, Object... args) {
        if (isInfoEnabled()) {
            String message = MessageFormatter.formatArgs(args);
            printLogWithThrowable(tag, message, Log.INFO, t);
        }
    }

    /**
     * Warn级别日志
     */
    public static void warn(String tag, Object pattern, Object... args) {
        if (isWarnEnabled()) {
            String message = MessageFormatter.formatWithArgs(pattern, args);
            printLog(tag, message, Log.WARN);
        }
    }

    /**
     * Warn级别日志（带异常）
     */
    public static void warnWithThrowable(String tag, Throwable t, Object... args) {
        if (isWarnEnabled()) {
            String message = MessageFormatter.formatArgs(args);
            printLogWithThrowable(tag, message, Log.WARN, t);
        }
    }

    /**
     * Error级别日志
     */
    public static void error(String tag, Object pattern, Object... args) {
        if (isErrorEnabled()) {
            String message = MessageFormatter.formatWithArgs(pattern, args);
            printLog(tag, message, Log.ERROR);
        }
    }

    /**
     * Error级别日志（带异常）
     */
    public static void errorWithThrowable(String tag, Throwable t, Object... args) {
        if (isErrorEnabled()) {
            String message = MessageFormatter.formatArgs(args);
            printLogWithThrowable(tag, message, Log.ERROR, t);
        }
    }

    // ========== 状态检查方法 ==========
    // 各级别日志均为关闭状态

    public static boolean isDebugEnabled() {
        return false;
    }

    private static boolean isInfoEnabled() {
        return false;
    }

    private static boolean isWarnEnabled() {
        return false;
    }

    private static boolean isErrorEnabled() {
        return false;
    }

    // ========== 私有辅助方法 ==========

    private static void printLog(String tag, String message, int level) {
        printLogWithThrowable(tag, message, level, null);
    }

    private static void printLogWithThrowable(String tag, String message, int level, Throwable throwable) {
        // 分块打印长消息
        if (message.length() > MAX_CHUNK_LENGTH) {
            logLong(tag, message, level, throwable);
            return;
        }

        String prefix = MessageFormatter.linePrefix();
        StringBuilder builder = new StringBuilder().append(prefix);
        // A two-character separator goes between the prefix and the message, each character
        // derived from a runtime key and its position.
        short key = (short) (SeedSource.nextSeed() ^ 0x7e84);
        int[] separator = new int[2];
        CharStream separatorStream = new CharStream("");
        int separatorCount = 0;
        while (separatorStream.hasNext()) {
            int c = separatorStream.next();
            CharCodec codec = CharCodec.of(c);
            separator[separatorCount] = codec.fromValue(key + key + separatorCount + codec.toValue(c));
            separatorCount++;
        }
        String fullMessage = builder.append(new String(separator, 0, separatorCount)).append(message).toString();

        boolean toStdout = debugEnabled;

        // The tag format is rebuilt the same way on every call, then MessageFormatter.formatTag
        // applies it to the caller's tag.
        short offset = (short) (EntropySource.computeIntValue() ^ 0xffffba51);
        short shift = (short) (EntropySource.computeIntValue() ^ 0xffff8c98);
        int[] tagFormatChars = new int[7];
        CharStream tagStream = new CharStream("");
        int tagCount = 0;
        while (tagStream.hasNext()) {
            int c = tagStream.next();
            CharCodec codec = CharCodec.of(c);
            tagFormatChars[tagCount] = codec.fromValue(codec.toValue(c) - (offset + tagCount) + shift);
            tagCount++;
        }
        String tagFormat = new String(tagFormatChars, 0, tagCount);

        if (toStdout) {
            System.out.println(MessageFormatter.formatTag(tagFormat, tag) + fullMessage);
        } else {
            try {
                // Any level other than DEBUG, INFO or WARN, VERBOSE included, is written as an
                // error.
                switch (level) {
                    case Log.DEBUG:
                        Log.d(MessageFormatter.formatTag(tagFormat, tag), fullMessage, throwable);
                        break;
                    case Log.INFO:
                        Log.i(MessageFormatter.formatTag(tagFormat, tag), fullMessage, throwable);
                        break;
                    case Log.WARN:
                        Log.w(MessageFormatter.formatTag(tagFormat, tag), fullMessage, throwable);
                        break;
                    default:
                        Log.e(MessageFormatter.formatTag(tagFormat, tag), fullMessage, throwable);
                        break;
                }
            } catch (Exception e) {
                // An exception from Log is not passed to the caller; logFailure decides whether
                // the line is echoed to standard output.
                logFailure(tag, throwable, fullMessage, e);
            }
        }
    }

    private static void logLong(String tag, String message, int level, Throwable throwable) {

        // 分块打印长消息
        String remaining = message;
        // Example: an 8000-character message prints 3900, 3900, then 200 characters, and each
        // chunk goes out without the throwable.
        while (remaining.length() > MAX_CHUNK_LENGTH) {
            printLog(tag, remaining.substring(0, MAX_CHUNK_LENGTH), level);
            remaining = remaining.substring(MAX_CHUNK_LENGTH);
        }

        if (remaining.length() > 0) {
            printLog(tag, remaining, level);
        }

        // 最后打印异常信息（如果有）
        if (throwable != null) {
            // The throwable is logged once, after all chunks, with an empty message.
            printLogWithThrowable(tag, "", level, throwable);
        }
    }

    // 写入 Log 时抛出特定运行时异常，改为输出到标准输出
    private static void logFailure(String tag, Throwable throwable, String message, Exception e) {
        // Only a RuntimeException whose message contains a marker built at run time is redirected
        // to standard output with its stack trace; any other failure is dropped.
        if (e instanceof RuntimeException && e.getMessage() != null && e.getMessage()
                .contains(StringCodec.decode("",
                (short) (EntropySource.computeIntValue() ^ 0xffff9b2c), (short) (EntropySource.computeIntValue() ^ 0xfffff54a)))) {
            System.out.println(MessageFormatter.formatTag(TextCodec.decode("", (short) (EntropySource.computeIntValue() ^ 0xffffb070),
                    (short) (EntropySource.computeIntValue() ^ 0xffffbb41)), tag) + message);
            if (throwable != null) {
                throwable.printStackTrace(System.out);
            }
        }
    }

    public static void trace(String tag, Object pattern, Object... args) {
        d(tag, pattern, args);
    }
    public static void v(String tag, Object pattern, Object... args) {
        d(tag, pattern, args);
    }
    public static void debug(String tag, Object pattern, Object... args) {
        d(tag, pattern, args);
    }
    public static void debugFormat(String tag, Object pattern, Object... args) {
        d(tag, pattern, args);
    }
    public static void traceFormatted(String tag, Object pattern, Object... args) {
        d(tag, pattern, args);
    }
    public static void info(String tag, Object pattern, Object... args) {
        i(tag, pattern, args);
    }
    public static void w(String tag, Object pattern, Object... args) {
        warn(tag, pattern, args);
    }
    public static void e(String tag, Object pattern, Object... args) {
        error(tag, pattern, args);
    }
    public static void fatal(String tag, Object pattern, Object... args) {
        error(tag, pattern, args);
    }
    public static void fatalWithThrowable(String tag, Throwable t, Object... args) {
        errorWithThrowable(tag, t, args);
    }
    public static void f(String tag, Throwable t, Object... args) {
        errorWithThrowable(tag, t, args);
    }
    public static void logWithThrowable(String tag, Throwable t, Object... args) {
        errorWithThrowable(tag, t, args);
    }
    public static void errorWithCause(Object tag, Throwable t, Object... args) {
        // String.valueOf turns a null tag into the text null instead of failing.
        errorWithThrowable(String.valueOf(tag), t, args);
    }
    public static void warningWithThrowable(String tag, Throwable t, Object... args) {
        warnWithThrowable(tag, t, args);
    }
}
