/*
 * Static text helpers for log output: a key followed by an array of values, arrays rendered item
 * by item, a description of the calling code location taken from the current stack trace, and a
 * message joined with a tag under a length cap. Every helper sends a fixed number to format, and
 * the case that runs is the remainder against a MersenneTwister value; a remainder with no
 * matching case returns null. linePrefix and formatTag are thin wrappers on top.
 */
package app.auth;

class MessageFormatter {
        /**
         * Index in the stack trace where the search for the calling frame begins, so the innermost
         * frames of this call chain are passed over.
         */
        private static final int STACK_DEPTH = 4;

        private MessageFormatter(){}

        private static void appendValue(Object arg, StringBuilder sb){
                // Arguments go in the order value, builder, which is the order the appending case
                // reads them.
                format(182579, arg, sb);
        }

        public static Object format(int dispatch, Object... args) {
                Object ret = null;

                switch (dispatch % (MersenneTwister.nextInt() ^ 0xf15ead13)) {
                        // FormatFixResponse
                        case 2: {
                                Object key = args[0];
                                Object[] responseIds = (Object[]) args[1];
                                StringBuilder builder = new StringBuilder();
                                // The key comes first, then a decoded separator, then the rendered
                                // array from formatArgs.
                                appendValue(key, builder);
                                short seed = (short) (PadSeed.value() ^ 0xffffc1a5);
                                short seed1 = (short) (PadSeed.value() ^ 0xffff9e19);
                                int[] codePoints = new int[1];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                        int codePoint = iterator.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        codePoints[index] = mapper.fromOffset(seed + index + mapper.toOffset(codePoint) - seed1);
                                        index++;
                                }
                                ret = builder.append(new String(codePoints, 0, index)).toString() + formatArgs(responseIds);
                                break;
                        }

                        // FormatArray
                        case 3: {
                                Object[] args1 = (Object[]) args[0];
                                // A null array gives an empty string, and so does an empty array,
                                // because the loop never runs.
                                if (args1 == null) {
                                        ret = "";
                                } else {
                                        StringBuilder sb = new StringBuilder();
                                        for (Object item : args1) {
                                                appendValue(item, sb);
                                                // The decoded separator follows every item,
                                                // including the last one.
                                                sb.append(SymbolCipher.decode("", (short) (ShiftSeed.value() ^ 0x6785)));
                                        }
                                        ret = sb.toString();
                                }
                                break;
                        }

                        // Step0(String)
                        case 6: {
                                StringBuilder sb = (StringBuilder) args[1];
                                Object arg = args[0];
                                // A null value is replaced by a decoded placeholder string before
                                // it is appended.
                                if (arg == null) {
                                        short seed = (short) (MersenneTwister.nextInt() ^ 0xffffd361);
                                        int[] codePoints = new int[4];
                                        CodePointIterator iterator = new CodePointIterator("");
                                        int index = 0;
                                        while (iterator.hasNext()) {
                                                int codePoint = iterator.next();
                                                CharMapper mapper = CharMapper.of(codePoint);
                                                codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + seed + index));
                                                index++;
                                        }
                                        arg = new String(codePoints, 0, index);
                                }
                                sb.append(arg);
                                break;
                        }

                        // Step1
                        case 4: {
                                // The stack must hold more than STACK_DEPTH frames and a frame
                                // outside DebugLog at or beyond that index; the loop walks outward
                                // past DebugLog frames and stops at the first other one.
                                StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
                                int ind = STACK_DEPTH;
                                StackTraceElement element = stackTrace[STACK_DEPTH];
                                boolean flg = true;
                                while (flg) {
                                        if ( !stackTrace[ind].getClassName() .equals(DebugLog.class.getName()) ) {
                                                element = stackTrace[ind];
                                                flg = false;
                                        }
                                        ind++;
                                }

                                // Falls back to the outer class name when the simple name contains the marker
                                String className = element.getClassName();
                                short seed = (short) (DecodeSeed.value() ^ 0x4b96);
                                int[] codePoints = new int[1];
                                CodePointIterator iterator = new CodePointIterator("");
                                int index = 0;
                                while (iterator.hasNext()) {
                                        int codePoint = iterator.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed ^ index));
                                        index++;
                                }
                                // The shown name is the text after the last occurrence of a
                                // decoded separator; if the separator is absent, lastIndexOf gives
                                // -1 and the whole class name is kept.
                                String shownName = element.getClassName()
                                    .substring(className.lastIndexOf(new String(codePoints, 0, index)) + 1);
                                short seed1 = (short) (MersenneTwister.nextInt() ^ 0xffff9079);
                                int[] codePoints1 = new int[1];
                                CodePointIterator iterator1 = new CodePointIterator("");
                                int index1 = 0;
                                while (iterator1.hasNext()) {
                                        int codePoint = iterator1.next();
                                        CharMapper mapper = CharMapper.of(codePoint);
                                        int offset = mapper.toOffset(codePoint);
                                        codePoints1[index1] = mapper.fromOffset(
                                                        (CipherTable.KEYS[index1 % CipherTable.KEYS.length] ^ seed1 + seed1 + index1) + offset);
                                        index1++;
                                }
                                if (shownName.contains(new String(codePoints1, 0, index1))) {
                                        // Example: for app.auth.Foo$1 the last dot is at 8 and the
                                        // dollar sign at 12, giving Foo; a name without a dollar
                                        // sign would make substring throw.
                                        shownName = element.getClassName()
                                                        .substring(element.getClassName().lastIndexOf(".") + 1, element.getClassName().lastIndexOf("$"));
                                }
                                // Arguments are the full class name, the method name, the shown
                                // name and the line number, which StackTraceElement reports as
                                // negative when it is unknown.
                                Object[] formatArgs = {element.getClassName(), element.getMethodName(),
                                                                          shownName,
                                                                          element.getLineNumber()};
                                ret = String.format(TextCipher.decode("", (short) (MersenneTwister.nextInt() ^ 0xffffae66)), formatArgs);
                                break;
                        }

                        // Step3
                        case 5: {
                                String message = (String) args[0];
                                String tagWithoutReserved = (String) args[1];
                                // A null or empty tag returns the message unchanged.
                                if (!StringUtils.isNullOrEmpty(tagWithoutReserved)) {
                                        short seed = (short) (MersenneTwister.nextInt() ^ 0xfffff79e);
                                        short seed1 = (short) (MersenneTwister.nextInt() ^ 0xfffffafe);
                                        int[] codePoints = new int[1];
                                        CodePointIterator iterator = new CodePointIterator("");
                                        int index = 0;
                                        while (iterator.hasNext()) {
                                                int codePoint = iterator.next();
                                                CharMapper mapper = CharMapper.of(codePoint);
                                                codePoints[index] = mapper.fromOffset(mapper.toOffset(codePoint) - (seed + index) - seed1);
                                                index++;
                                        }
                                        String regex = new String(codePoints, 0, index);
                                        // The message, a decoded separator and the tag are joined
                                        // and then cut with StringUtils.safeSubstring over the
                                        // range 0 to 23.
                                        ret = StringUtils.safeSubstring(message +
                                                        (regex + tagWithoutReserved), 0, 23);
                                } else {
                                        ret = message;
                                }
                                break;
                        }
                }
                return ret;
        }

        static String formatArgs(Object[] responseIds) {
                // Wrapping the array in a new Object[] makes varargs receive it as one argument
                // instead of spreading its elements.
                return (String) format(140059, new Object[] {responseIds});
        }

        static String formatWithArgs(Object key, Object[] args) {
                // The key and the array are passed separately, so the key case reads them as
                // args[0] and args[1].
                return (String) format(115048, key, args);
        }

        static String defaultText() {
                // Takes no arguments; the stack-trace case reads only the current thread's frames.
                return (String) format(240100);
        }

        static String concatenate(String message, String tagWithoutReserved) {
                // The tag is appended after the message only when it is non-empty.
                return (String) format(210089, message, tagWithoutReserved);
        }

    public static String linePrefix() {
        // Returns the same text as defaultText.
        return defaultText();
    }
    public static String formatTag(String p0, String p1) {
        // p0 is used as the format string with p1 as its only argument, so a specifier that needs
        // a second argument throws MissingFormatArgumentException.
        return String.format(p0, p1);
    }
}
