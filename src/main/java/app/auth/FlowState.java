/*
 * Holds the state of one flow: a required Repository plus a profile, device info, transaction
 * response, token, integer code and name, all read and written through dispatchState. Setting the
 * account also stores a token computed by describeAccount, which re-enters dispatchState with that
 * account. getDescription reads the description from the account's config. The branch comes from
 * the selector's remainder against a value mixed from MersenneTwister.nextInt(), and an unmatched
 * remainder returns null. The fields are plain and unsynchronized.
 */
package app.auth;

import java.util.Iterator;
import java.util.Objects;

public class FlowState {
  /**
   * A log tag shared by every trace call in dispatchState, filled once by the static initializer.
   */
  private static String logTag;
  private AbstractAuthResult profile;
  private PermissionSet deviceInfo;
  private TransactionResponse account;
  private String token;
  private int code;
  private String name;
  private final Repository repository;

  static {
    FlowState.logTag = "";
    // Each code read from CharCodeReader is mapped through its SymbolKind, offset by the key and
    // its position, and stored in codes. codes has room for 26 values, so the reader must yield no
    // more than that.
    short key = (short)(RandomSource3.nextInt3() ^ 8720);
    int[] codes = new int[26];
    CharCodeReader reader = new CharCodeReader("");
    int index = 0;
    while(reader.hasNext()) {
      int next = reader.nextChar();
      SymbolKind kind = SymbolKind.forCode(next);
      codes[index] = kind.mapValue(((int)key) + index + kind.valueOffset(next));
      ++index;
    }

    // Only the first index entries are used, so unused array slots never reach the tag.
    FlowState.logTag = new String(codes, 0, index);
  }

  public FlowState(Repository repository) {
    super();
    // The repository is mandatory; a null argument throws NullPointerException before any field is
    // set.
    Objects.requireNonNull(repository);
    this.repository = repository;
  }

  private Object dispatchState(int selector, Object... args) {
    switch(selector % (0xf15ead13 ^ MersenneTwister.nextInt())) {
      case 1: 
      return repository;
      
      case 2: 
      // Throws NullPointerException if no account has been set or the account has no config.
      return account.getConfig().getDescription();
      
      case 3: 
      return account;
      
      case 4: 
      return profile;
      
      case 5: 
      // The int code is boxed here and unboxed again by getCode.
      return code;
      
      case 6: 
      return name;
      
      case 7: 
      return token;
      
      case 8: 
      return deviceInfo;
      
      case 9: 
      // Storing the account always refreshes the token in the same step, so token follows account;
      // the token is whatever describeAccount returns and may be null.
      account = (TransactionResponse)args[0];
      token = describeAccount(account);
      return null;
      
      case 10: 
      profile = (AbstractAuthResult)args[0];
      return null;
      
      case 11: 
      // Unboxing throws NullPointerException on a null argument; setCode always passes a boxed
      // int.
      code = ((int)(((Integer)args[0])));
      return null;
      
      case 12: 
      name = (String)args[0];
      return null;
      
      case 13: 
      deviceInfo = (PermissionSet)args[0];
      return null;
      
      case 16: {
        // looks up the optional data of the matching extension and logs each step
        Configurable response = (TransactionResponse)args[0];
        // A null response only writes a trace and falls through to return null.
        if(response == null) {
          String tag = FlowState.logTag;
          short key = (short)(SeedState.getKey() ^ 0x9da);
          int[] codes = new int[43];
          CharCodeReader reader = new CharCodeReader("");
          int index = 0;
          while(reader.hasNext()) {
            int next = reader.nextChar();
            SymbolKind kind = SymbolKind.forCode(next);
            codes[index] = kind.mapValue(key + key + key + index + kind.valueOffset(next));
            ++index;
          }
          DebugLog.trace(tag, new String(codes, 0, index));
        }
        else {
          // A response without a config also only writes a trace and returns null.
          OperationHeader config = response.getConfig();
          if(config == null) {
            String tag = FlowState.logTag;
            short key = (short)(RandomSource.nextInt() ^ 0x533e);
            int[] codes = new int[37];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while(reader.hasNext()) {
              int next = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(next);
              codes[index] = kind.mapValue((key ^ index) + kind.valueOffset(next));
              ++index;
            }
            DebugLog.trace(tag, new String(codes, 0, index));
          }
          else if(config.getExtensions() != null && !config.getExtensions().isEmpty()) {
            // This branch runs only when the extension list exists and is non-empty; a null or
            // empty list goes to the last else branch.
            String tag = FlowState.logTag;
            short offset = (short)(RandomSource4.nextRandomInt() ^ 0xffffa95d);
            short factor = (short)(RandomSource4.nextRandomInt() ^ 0xffffd2b8);
            int[] codes = new int[33];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while(reader.hasNext()) {
              int next = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(next);
              codes[index] = kind.mapValue((index * factor ^ offset) + kind.valueOffset(next));
              ++index;
            }
            DebugLog.trace(tag, new String(codes, 0, index));
            // Extensions are scanned in iterator order, and the first one whose facet id matches
            // wins; later matches are ignored.
            Iterator<Extension> iterator = config.getExtensions().iterator();
            while(iterator.hasNext()) {
              Extension extension = iterator.next();
              String facetId = extension.getFacetId();
              // The decoded string is the receiver of equals, so a null facet id just fails the
              // match instead of throwing.
              if(!ReflectiveLoader2.decodeString("", (short)(PcgRandom.getInt() ^ 0xcb7), (short)(PcgRandom.getInt() ^ 0x2e4a)).equals(facetId)) {
                continue;
              }

              // The matched extension's optional data is logged after a decoded prefix and
              // returned as the result.
              String data = extension.getOptionalData().get();
              DebugLog.trace(FlowState.logTag, StringCodec.decode("", (short)(MersenneTwister.nextInt() ^ 0xffffae9c), (short)(MersenneTwister.nextInt() ^ 0xffffac54)) + data);
              return data;
            }

            // No extension matched, so a single trace is written and null is returned.
            String missingTag = FlowState.logTag;
            short mask = (short)(PcgRandom.getInt() ^ 0x734e);
            int[] missingCodes = new int[20];
            CharCodeReader missingReader = new CharCodeReader("");
            int missingIndex = 0;
            while(missingReader.hasNext()) {
              int next = missingReader.nextChar();
              SymbolKind kind = SymbolKind.forCode(next);
              // Each value is combined with a MaskTable.values entry, cycling by position, plus
              // the mask and the index.
              missingCodes[missingIndex] = kind.mapValue(kind.valueOffset(next)
                  - (MaskTable.values[missingIndex % MaskTable.values.length] ^ mask + missingIndex));
              ++missingIndex;
            }
            DebugLog.trace(missingTag, new String(missingCodes, 0, missingIndex));
            return null;
          }
          else {
            // Fallback for a config whose extension list is null or empty: it writes a trace and
            // returns null.
            String tag = FlowState.logTag;
            short key = (short)(MersenneTwister.nextInt() ^ 0xfffff72d);
            int[] codes = new int[32];
            CharCodeReader reader = new CharCodeReader("");
            int index = 0;
            while(reader.hasNext()) {
              int next = reader.nextChar();
              SymbolKind kind = SymbolKind.forCode(next);
              codes[index] = kind.mapValue(kind.valueOffset(next) - (key + index));
              ++index;
            }
            DebugLog.trace(tag, new String(codes, 0, index));
          }
        }

        return null;
      }
      
      default: 
      return null;
    }
  }

  private String describeAccount(TransactionResponse account) {
    // The result is cast to String and becomes the token; a non-String result throws
    // ClassCastException.
    return ((String)(this.dispatchState(220104, account)));
  }

  public String getDescription() {
    return ((String)(this.dispatchState(210090)));
  }

  public void setAccount(TransactionResponse account) {
    // Besides storing the account, this recomputes the token from it.
    this.dispatchState(187584, account);
  }

  public PermissionSet getDeviceInfo() {
    return ((PermissionSet)(this.dispatchState(2509)));
  }

  public Repository getRepository() {
    return ((Repository)(this.dispatchState(175071)));
  }

  public String getName() {
    return ((String)(this.dispatchState(142559)));
  }

  public void setName(String name) {
    this.dispatchState(55034, name);
  }

  public void setProfile(AbstractAuthResult profile) {
    this.dispatchState(72539, profile);
  }

  public Object dispatch(int selector, Object... args) {
    return this.dispatchState(selector, args);
  }

  public AbstractAuthResult getProfile() {
    return ((AbstractAuthResult)(this.dispatchState(185078)));
  }

  public String getToken() {
    return ((String)(this.dispatchState(105049)));
  }

  public int getCode() {
    // Throws NullPointerException if dispatchState returns null, because the Integer is unboxed.
    return ((int)(((Integer)(this.dispatchState(105047)))));
  }

  public void setDeviceInfo(PermissionSet deviceInfo) {
    this.dispatchState(32526, deviceInfo);
  }

  public void setCode(int code) {
    this.dispatchState(55033, ((Object)code));
  }

  public TransactionResponse getAccount() {
    return ((TransactionResponse)(this.dispatchState(205085)));
  }

    /**
     * Returns the same value as getDeviceInfo.
     */
    public PermissionSet getPermissionSet() {
        return getDeviceInfo();
    }
    /**
     * Same effect as setCode: the check result is stored as the code.
     */
    public void setCheckResult(int code) {
        setCode(code);
    }
}
