/*
 * Immutable record of a signing dispatch operation with two ids, a creation time, an operation
 * kind, and an optional name and target. The constructor throws NullPointerException for a null id
 * or null operation, while name and target may be null. Every getter, equals, hashCode and
 * toString routes through dispatch71 by selector remainder, and unmatched remainders fall through
 * to the parent's dispatch2. equals accepts any NamedTarget whose getters match all six fields,
 * and hashCode mixes the same six fields, so the two stay consistent.
 */
package app.auth;

import com.google.gson.annotations.SerializedName;

abstract class OperationRecord2 extends NamedTarget {

    OperationRecord2(final String signingDispatchTargetId,
                                      final String requestId,
                                      final long creationTimeInEpochMillis,
                                      final AccessKind operation,
                                      final String name,
                                      final String target) {
        // The id is checked first. The exception message comes from the code-point loop, where
        // each position is shifted by count times step XOR base.
        if (signingDispatchTargetId == null) {
            short base = (short) (ConstantPool.nextInt3() ^ 0x29c8);
            short step = (short) (ConstantPool.nextInt3() ^ 0x2833);
            int[] codePoints = new int[28];
            CodePointIterator iterator = new CodePointIterator("");
            int count = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                codePoints[count] = mapper.fromValue((count * step ^ base) + mapper.toValue(codePoint));
                count++;
            }
            throw new NullPointerException(new String(codePoints, 0, count));
        }
        this.signingDispatchTargetId = signingDispatchTargetId;
        // requestId and operation get the same null check, and each throws before its field is
        // assigned.
        if (requestId == null) {
            throw new NullPointerException(StringDecoderB.decodeWithKey("", (short) (ConstantPool.nextInt3() ^ 0x3057)));
        }
        this.requestId = requestId;
        // creationTime is a primitive long, so it needs no null check.
        this.creationTime = creationTimeInEpochMillis;
        if (operation == null) {
            throw new NullPointerException(StringDecoderC.decodeLabel("", (short) (KeyProvider.nextInt() ^ 0xffffa579)));
        }
        this.operation = operation;
        // name and target are stored unchecked; equals and hashCode treat null explicitly, and
        // toString appends null as the text "null".
        this.name = name;
        this.target = target;
    }

    @Override
    @SerializedName("signingDispatchTargetId")
    public String getSigningDispatchTargetId() {
        return (String) dispatch71(195004);
    }

    private final String signingDispatchTargetId;

    @Override
    @SerializedName("requestId")
    public String getRequestId() {
        return (String) dispatch71(44909);
    }

    private final String requestId;

    @SerializedName("creationTimeInEpochMillis")
    @Override
    public long creationTimeInEpochMillis() {
        // Unboxes the Long that dispatch71 builds from creationTime.
        return (Long) dispatch71(215496);
    }

    private final long creationTime;

    @Override
    @SerializedName("operation")
    public AccessKind getOperation() {
        return (AccessKind) dispatch71(52403);
    }

    private final AccessKind operation;

    @Override
    @SerializedName("name")
    public String getName() {
        return (String) dispatch71(82534);
    }

    private final String name;

    @Override
    @SerializedName("target")
    public String getTarget() {
        return (String) dispatch71(62527);
    }

    private final String target;

    @Override
    public String toString() {
        return (String) dispatch71(57212);
    }

    @Override
    public boolean equals(Object o) {
        return (Boolean) dispatch71(133100, o);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch71(81200);
    }

    // Routes accessor, equals, hashCode and toString calls by selector value.
    private Object dispatch71(int i, Object... objArr) {
        boolean same;
        // Remainders map as follows: 1 name, 2 target, 410 creationTime, 547 equals, 1168
        // hashCode, 2190 toString, 2383 operation, 2392 requestId, 2427 signingDispatchTargetId.
        int selector2 = i % (KeyProvider.nextInt() ^ 0xf15ead13);
        if (selector2 == 1) {
            return this.name;
        }
        if (selector2 == 2) {
            return this.target;
        }
        if (selector2 == 410) {
            return Long.valueOf(this.creationTime);
        }
        // Starts at 0 so that a null target adds nothing to the hash.
        int targetHash = 0;
        if (selector2 == 547) {
            Object obj = objArr[0];
            // The same instance is equal at once, and any object that is not a NamedTarget is
            // never equal.
            if (obj != this) {
                if (obj instanceof NamedTarget) {
                    NamedTarget namedKey = (NamedTarget) obj;
                    // The three non-null object fields use equals directly because the constructor
                    // forbids null for them; the long time uses ==.
                    if (this.signingDispatchTargetId.equals(namedKey.getSigningDispatchTargetId()) && this.requestId.equals(namedKey.getRequestId()) && this.creationTime == namedKey.creationTimeInEpochMillis() && this.operation.equals(namedKey.getOperation())) {
                        String ownName = this.name;
                        // A null name matches only a null name on the other side, and the target
                        // is compared the same way.
                        if (ownName == null ? namedKey.getName() == null : ownName.equals(namedKey.getName())) {
                            String ownTarget = this.target;
                            String otherTarget = namedKey.getTarget();
                            if (ownTarget == null ? otherTarget == null : ownTarget.equals(otherTarget)) {
                                same = true;
                                return Boolean.valueOf(same);
                            }
                        }
                        same = false;
                        return Boolean.valueOf(same);
                    }
                    return false;
                } else {
                    return false;
                }
            }
            return true;
        } else if (selector2 == 1168) {
            // Each step computes (h ^ fieldHash) * 1000003, seeded by XOR-ing the id's hash with
            // 1000003. The long time is folded to an int: creationTime 0x100000002 gives
            // (int)(0x100000002 ^ 1) = 3.
            int hashCode = (((((((this.signingDispatchTargetId.hashCode() ^ 1000003) * 1000003) ^ this.requestId.hashCode()) * 1000003) ^ ((int) (this.creationTime ^ (this.creationTime >>> 32)))) * 1000003) ^ this.operation.hashCode()) * 1000003;
            String ownName = this.name;
            // A null name adds 0. The target term is XOR-ed in last and is not multiplied
            // afterwards.
            int hashCode2 = (hashCode ^ (ownName == null ? 0 : ownName.hashCode())) * 1000003;
            String ownTarget = this.target;
            if (ownTarget != null) {
                targetHash = ownTarget.hashCode();
            }
            return Integer.valueOf(hashCode2 ^ targetHash);
        } else if (selector2 == 2190) {
            // toString interleaves computed labels with the field values in order: id, requestId,
            // creationTime, operation, name and target, then a closing piece.
            StringBuilder builder = new StringBuilder()
                    .append(ClassNameDecoderA.decodeString("", (short) (ConstantSourceF.nextInt2() ^ 0x1e3d), (short) (ConstantSourceF.nextInt2() ^ 0x6e38)))
                    .append(this.signingDispatchTargetId);

            short requestKey = (short) (ConstantPool2.getKey() ^ 0x70b7);
            short requestShift = (short) (ConstantPool2.getKey() ^ 0x3e02);
            int[] requestLabel = new int[12];
            CodePointIterator requestIterator = new CodePointIterator("");
            int requestCount = 0;
            while (requestIterator.hasNext()) {
                int codePoint = requestIterator.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                requestLabel[requestCount] = mapper.fromValue(requestKey + requestCount + mapper.toValue(codePoint) - requestShift);
                requestCount++;
            }
            builder.append(new String(requestLabel, 0, requestCount)).append(this.requestId);

            short timeKey = (short) (ConstantPool.nextInt3() ^ 0x2c1c);
            int[] timeLabel = new int[28];
            CodePointIterator timeIterator = new CodePointIterator("");
            int timeCount = 0;
            while (timeIterator.hasNext()) {
                int codePoint = timeIterator.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                timeLabel[timeCount] = mapper.fromValue(mapper.toValue(codePoint)
                        - (ShiftTable.VALUES[timeCount % ShiftTable.VALUES.length] ^ timeKey + timeCount));
                timeCount++;
            }
            builder.append(new String(timeLabel, 0, timeCount)).append(this.creationTime);

            short operationKey = (short) (SeedProviderD.nextRandomInt() ^ 0xffffcfdc);
            int[] operationLabel = new int[12];
            CodePointIterator operationIterator = new CodePointIterator("");
            int operationCount = 0;
            while (operationIterator.hasNext()) {
                int codePoint = operationIterator.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                operationLabel[operationCount] = mapper.fromValue(mapper.toValue(codePoint) - (operationKey ^ operationCount));
                operationCount++;
            }
            builder.append(new String(operationLabel, 0, operationCount)).append(this.operation)
                    .append(ClassLoadUtil.decodeString("", (short) (SeedProviderD.nextRandomInt() ^ 0xffffaaa7)))
                    .append(this.name);

            short targetKey = (short) (ConstantProvider.getInt() ^ 0x4ebf);
            int[] targetLabel = new int[17];
            CodePointIterator targetIterator = new CodePointIterator("");
            int targetCount = 0;
            while (targetIterator.hasNext()) {
                int codePoint = targetIterator.nextCodePoint();
                CodePointMapper mapper = CodePointMapper.forCodePoint(codePoint);
                targetLabel[targetCount] = mapper.fromValue(mapper.toValue(codePoint) - (targetKey + targetKey + targetKey + targetCount));
                targetCount++;
            }
            return builder.append(new String(targetLabel, 0, targetCount)).append(this.target)
                    .append(StringDecoderD.decodeString("", (short) (ConstantPool2.getKey() ^ 0x4c43), (short) (ConstantPool2.getKey() ^ 0x8a3)))
                    .toString();
        } else if (selector2 != 2383) {
            if (selector2 == 2392) {
                return this.requestId;
            }
            if (selector2 != 2427) {
                // Passes the already reduced remainder, not the original selector, to the parent's
                // dispatch2.
                return super.dispatch2(selector2, objArr);
            }
            return this.signingDispatchTargetId;
        } else {
            return this.operation;
        }
    }

    /**
     * Any call to dispatch2 on this object reaches dispatch71 first, and only unmatched remainders
     * reach the parent.
     */
    @Override
    public Object dispatch2(int selector, Object... params) {
        return dispatch71(selector, params);
    }
}
