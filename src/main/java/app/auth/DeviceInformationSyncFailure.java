/*
 * Sync result that carries a non-null set of device information sync errors. errors, equals,
 * hashCode and toString each forward to one dispatch method by numeric id; the remainder after a
 * key-derived divisor selects the case. Equality and hashing depend only on the error set.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncError;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationSyncResult;

import java.util.Set;

/**
 * Device information synchronization result that holds a set of errors.
 */
final class DeviceInformationSyncFailure extends DeviceSyncResult
{
  private final Set<DeviceInformationSyncError> errorSet;

  DeviceInformationSyncFailure(Set<DeviceInformationSyncError> errorSet)
  {
    // A null set is rejected here with a NullPointerException, so the cases below can use errorSet
    // without checking it.
    if (errorSet == null)
    {
      throw new NullPointerException(SdkInitializer.decodeString("", (short) (ArgumentKey.value() ^ 0xfffff0e1)));
    }
    this.errorSet = errorSet;
  }

  // region overrides
  @Override
  public Set<DeviceInformationSyncError> errors()
  {
    return (Set)dispatchResult(115598);
  }

  @Override
  public boolean equals(Object o)
  {
    return ((Boolean)dispatchResult(65573, new Object[] { o })).booleanValue();
  }

  @Override
  public int hashCode()
  {
    return ((Integer)dispatchResult(78699)).intValue();
  }

  @Override
  public String toString()
  {
    return (String)dispatchResult(157252);
  }

  // endregion

  private Object dispatchResult(int dispatchId, Object... args) {
    switch (dispatchId % (DispatchKey.value() ^ 0xf15ead13))
    {
    case 1168:
      // The set's hash is XORed with a fixed constant, so equal sets still give equal hashes,
      // which keeps hashing consistent with the equals case.
      return (errorSet.hashCode() ^ 0xf4243);
    case 2190:
      // The text is a decoded prefix, then the set's own toString, then a decoded suffix. Each
      // part is decoded by mapping every code point of its source with a key and the character's
      // position.
      StringBuilder builder = new StringBuilder();
      // decodes the text put before the error set
      short prefixKey = (short) (TextKey.value() ^ 0xffffefce);
      int[] prefixCodes = new int[42];
      CodePointReader prefixReader = new CodePointReader("");
      int prefixLength = 0;
      while (prefixReader.hasNext()) {
        int codePoint = prefixReader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        prefixCodes[prefixLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (prefixKey + prefixKey + prefixKey + prefixLength));
        prefixLength++;
      }
      StringBuilder withErrors = builder.append(new String(prefixCodes, 0, prefixLength)).append(errorSet);
      // decodes the text put after the error set
      short suffixKey = (short) (SuffixKey.value() ^ 0x31b0);
      short suffixOffset = (short) (SuffixKey.value() ^ 0x3ec3);
      int[] suffixCodes = new int[1];
      CodePointReader suffixReader = new CodePointReader("");
      int suffixLength = 0;
      while (suffixReader.hasNext()) {
        int codePoint = suffixReader.next();
        CodePointMapper mapper = CodePointMapper.of(codePoint);
        suffixCodes[suffixLength] = mapper.toCodePoint(mapper.toValue(codePoint) - (suffixKey + suffixLength) - suffixOffset);
        suffixLength++;
      }
      return withErrors.append(new String(suffixCodes, 0, suffixLength)).toString();
    case 547:
      // An identity check runs before any set comparison.
      if (args[0] == this)
      {
        return Boolean.valueOf(true);
      }
      // Any DeviceSyncResult, not only this class, compares equal when its errors() set equals
      // this one; any other argument, null included, gives false.
      if (args[0] instanceof DeviceSyncResult)
      {
        DeviceInformationSyncResult that = (DeviceSyncResult)args[0];
        return Boolean.valueOf(errorSet.equals(that.errors()));
      }
      return Boolean.valueOf(false);
    case 552:
      return errorSet;
    }
    // Ids whose remainder matches no case return null.
    return null;
  }

  public Object dispatch(int dispatchId, Object... args)
  {
    return dispatchResult(dispatchId, args);
  }
}
