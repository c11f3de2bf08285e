/*
 * Checks authenticator metadata against the constraints held in a ServiceConfig, and checks a
 * certificate chain's last public key against base64 key pins. Almost every method is a thin
 * wrapper that hands a fixed id and its arguments to dispatch (static) or dispatchInstance
 * (instance). Each dispatcher reduces the id to a selector and runs the matching case, so which
 * case an id reaches depends on the value DispatchSalt supplies. A failing check writes a trace
 * line under logTag that shows the required and the actual values. The only state shared between
 * calls is logTag and the pin-result cache, which is guarded by its own lock.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.util.Optional;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.security.KeyStoreException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

import okio.ByteString;

@MobileAuthenticationClientScoped
public class PolicyEvaluator implements PolicyRepository {

	/**
	 * Log tag for every DebugLog call in the class; it is assigned once, in the static
	 * initializer, before any method can run.
	 */
	private static String logTag;
	/**
	 * Read only by the pin-check case, which attempts certificate matching only when
	 * supportsApi31() is true.
	 */
	private final SdkVersion sdkVersion;
	/**
	 * Pin-check results keyed by the pin list, so equal lists share one entry through List.equals;
	 * once an entry exists it is returned without recomputation, and failures are stored as FALSE;
	 * every access holds the map's own monitor.
	 */
	private final Map<List<String>, Boolean> resultCache = new HashMap<>();
	/**
	 * Supplies the certificate chain that the pin-check case compares against the pins.
	 */
	private final DeviceKeyManager certificateSource;

	// Decodes the log tag when the class is loaded.
	static {
		logTag = "";
		// The key is truncated to a short, so only its low 16 bits take part in the shift below.
		short key = (short) (InitSalt.value() ^ 0x449);
		// The array bounds the tag at 36 code points; a longer input would throw
		// ArrayIndexOutOfBoundsException during class initialization.
		int[] codePoints = new int[36];
		CodePointReader reader = new CodePointReader("");
		int index = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CharMapper mapper = CharMapper.of(c);
			// Because + binds tighter than ^, each shift is VALUES[i % length] ^ (key + i); the
			// table index wraps, so the table may be shorter than the tag.
			codePoints[index] = mapper.fromValue(mapper.toValue(c)
					- (KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + index));
			index++;
		}
		// Only the first index slots hold output, so unused trailing slots never reach the string.
		logTag = new String(codePoints, 0, index);
	}

	/**
	 * Both collaborators come from injection; because the class is scope-annotated, one instance
	 * and therefore one resultCache serve all callers inside that scope.
	 */
	@Inject
	public PolicyEvaluator(final SdkVersion sdkVersion, final DeviceKeyManager certificateSource) {
		this.sdkVersion = sdkVersion;
		this.certificateSource = certificateSource;
	}

	public static boolean matchesPolicyOids(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		// Like every wrapper here, this casts the dispatcher's result and unboxes it; an id that
		// reaches the default case yields null, and unboxing that null throws
		// NullPointerException.
		return (Boolean) dispatch(217590, config, metadata);
	}

	public static boolean checkWithPins(final PolicyEvaluator policyEvaluator, final ServiceConfig config, final Set set,
			final AuthenticatorMetadata metadata) {
		// The evaluator is passed as the first argument so that the static dispatcher can call
		// instance checks on it, as the cases that cast args[0] to PolicyEvaluator do.
		return (Boolean) dispatch(167580, policyEvaluator, config, set, metadata);
	}

	public static boolean isConfigured(final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(35025, metadata);
	}

	static boolean checkPolicyOids(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(27554, config, metadata);
	}

	private static boolean checkKeyLength(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(122589, config, metadata);
	}

	static Filter<AuthenticatorMetadata> ruleSetForChain(final ServiceConfig config) {
		// The dispatcher returns a freshly built filter object, and this raw cast gives it the
		// Filter<AuthenticatorMetadata> type; a selector that returns a boolean here would fail
		// with ClassCastException.
		return (Filter) dispatch(85055, config);
	}

	private static boolean checkPinnedKeys(final Set set, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(150102, set, metadata);
	}

	static Filter<AuthenticatorMetadata> certificateRules(final ServiceConfig config) {
		return (Filter) dispatch(62548, config);
	}

	public static boolean checkBasicConstraintsMatch(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(82549, config, metadata);
	}

	public static boolean matchesKeyLength(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(20013, config, metadata);
	}

	static Filter<AuthenticatorMetadata> expiryRules(final ServiceConfig config) {
		return (Filter) dispatch(237623, config);
	}

	public static boolean matchesIssuer(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(90042, config, metadata);
	}

	private static boolean checkKeyUsage(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(27549, config, metadata);
	}

	public static boolean matchesKeyStorageTypes(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(247613, config, metadata);
	}

	public static boolean matchesVendorIds(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(245106, config, metadata);
	}

	static boolean containsType(final ServiceConfig config, final RequestOptions options) {
		return (Boolean) dispatch(167606, config, options);
	}

	private boolean hasRequiredUsages(final ServiceConfig config, final List<AuthFactor> factors) {
		// Runs in the instance dispatcher; the case that supplies the metadata's
		// supported-algorithm list as factors calls this method.
		return (Boolean) dispatchInstance(182621, config, factors);
	}

	private boolean matchesPinnedKeys(final Certificate[] certificates, final List<String> certificatePins)
			throws ProtocolException, KeyStoreException {
		// Declares the checked exceptions of the key-store access so that the caching case can
		// catch them and record FALSE.
		return (Boolean) dispatchInstance(97571, certificates, certificatePins);
	}

	public static boolean matchesAttestationTypes(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(145068, config, metadata);
	}

	// Routes calls by id to the constraint checks and the filter factories.
	public static Object dispatch(int id, Object... args) {
		// dispatchInstance uses the same divisor, so both id tables share one selector space; an
		// id whose remainder matches no case gets null.
		int selector = id % (DispatchSalt.value() ^ 0xf15ead13);
		// Checks start as passing and only clear the flag when a constraint fails, so cases with
		// nothing to check return true.
		boolean result = true;
		switch (selector) {
		// Cases 2 to 16 forward to the named checks, which call dispatch again with their own ids,
		// so a check usually takes two dispatch hops.
		case 2:
			result = containsType((ServiceConfig) args[0], (RequestOptions) args[1]);
			break;
		case 3:
			result = checkPolicyOids((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 4:
			result = ((PolicyEvaluator) args[0]).checkEntryTypes((ServiceConfig) args[1], (AuthenticatorMetadata) args[2]);
			break;
		case 5:
			result = checkKeyLength((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 6:
			result = checkIssuer((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 7:
			result = checkPinnedKeys((Set) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 8:
			result = checkVendorIds((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 9:
			result = checkAuthenticationAlgorithms((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 10:
			result = checkAttestationTypes((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 11:
			result = checkMetadata((AuthenticatorMetadata) args[0]);
			break;
		case 12:
			result = checkKeyUsage((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 13:
			result = ((PolicyEvaluator) args[0]).checkWithSet((ServiceConfig) args[1], (Set) args[2],
					(AuthenticatorMetadata) args[3]);
			break;
		case 14:
			result = checkKeyStorageTypes((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 15:
			result = checkValidity((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		case 16:
			result = checkBasicConstraints((ServiceConfig) args[0], (AuthenticatorMetadata) args[1]);
			break;
		// Cases 19 to 30 return a new filter bound to the config (or to the set, or to nothing)
		// rather than a boolean.
		case 19:
			return new ServiceFilter((ServiceConfig) args[0]);
		case 20:
			return new ElementFilter((ServiceConfig) args[0]);
		case 21:
			return new RequestMatcher((ServiceConfig) args[0]);
		case 22:
			return new FilterAdapter((ServiceConfig) args[0]);
		case 23:
			return new TokenChecker((ServiceConfig) args[0]);
		case 24:
			return new FacetPredicate();
		case 25:
			return new SetMembershipFilter((Set) args[0]);
		case 26:
			return new RulePredicate((ServiceConfig) args[0]);
		case 27:
			return new BooleanResultAdapter((ServiceConfig) args[0]);
		case 28:
			return new DelegatingWrapper((ServiceConfig) args[0]);
		case 29:
			return new CheckAdapter((ServiceConfig) args[0]);
		case 30:
			return new SpecPredicate((ServiceConfig) args[0]);
		case 34: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// An empty AAID list places no restriction; for example, AAIDs [A, B] with mode C
			// fail, while AAIDs [] with mode C pass.
			if (!metadata.getAaids().isEmpty() && !metadata.getAaids().contains(config.getMode())) {
				result = false;
			}
			// The trace text is assembled only on failure, so passing checks cost no string
			// building.
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder()
						.append(LiteralDecoder.decode("", (short) (PrefixSalt.value() ^ 0x7323))).append(config.getMode());
				short key = (short) (MessageSalt.value() ^ 0x70ce);
				short offset = (short) (MessageSalt.value() ^ 0x28e8);
				int[] codePoints = new int[39];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(mapper.toValue(c) - (key + index) - offset);
					index++;
				}
				DebugLog.trace(tag, builder.append(new String(codePoints, 0, index)).append(metadata.getAaids()).toString());
			}
			break;
		}
		case 35: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// As with AAIDs, an empty certificate-info list accepts any provider; otherwise the
			// provider must be one of its entries.
			if (!metadata.getCertificateInfos().isEmpty()
					&& !metadata.getCertificateInfos().contains(config.getProvider())) {
				result = false;
			}
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				short key = (short) (TextSalt.value() ^ 0x295f);
				int[] codePoints = new int[31];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(mapper.toValue(c) - (key + key + index));
					index++;
				}
				StringBuilder prefixed = builder.append(new String(codePoints, 0, index)).append(config.getProvider());
				short key2 = (short) (DispatchSalt.value() ^ 0xffffca54);
				short factor = (short) (DispatchSalt.value() ^ 0xffff990c);
				int[] codePoints2 = new int[50];
				CodePointReader reader2 = new CodePointReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int c = reader2.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints2[index2] = mapper.fromValue(mapper.toValue(c)
							- (KeyTable.VALUES[index2 % KeyTable.VALUES.length] ^ index2 * factor + key2));
					index2++;
				}
				DebugLog.trace(tag, prefixed.append(new String(codePoints2, 0, index2))
						.append(metadata.getCertificateInfos()).toString());
			}
			break;
		}
		case 36: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// Every required feature must appear among the storage types; for example, types {X}
			// and features {X, Y} fail, and an empty feature set always passes containsAll.
			if (!metadata.getKeyStorageTypes().isEmpty()
					&& !metadata.getKeyStorageTypes().containsAll(config.getFeatures())) {
				result = false;
			}
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				short key = (short) (TraceSalt.value() ^ 0xfffffd7e);
				short factor = (short) (TraceSalt.value() ^ 0xffff961f);
				int[] codePoints = new int[30];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(mapper.toValue(c) - (index * factor ^ key));
					index++;
				}
				DebugLog.trace(tag,
						builder.append(new String(codePoints, 0, index)).append(config.getFeatures())
						.append(MessageDecoder.decode("",
						(short) (DispatchSalt.value() ^ 0xffffc193), (short) (DispatchSalt.value() ^ 0xffffde69)))
						.append(metadata.getKeyStorageTypes()).toString());
			}
			break;
		}
		case 38: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// This fails only if the metadata lists schemes and none of them satisfies the
			// config's RequestPredicate; a single match is enough to pass.
			if (!metadata.getAssertionSchemes().isEmpty()
					&& Filter.noneMatch(metadata.getAssertionSchemes(), new RequestPredicate(config))) {
				result = false;
			}
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				short key = (short) (DispatchSalt.value() ^ 0xffffb0b7);
				int[] codePoints = new int[25];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(key + key + index + mapper.toValue(c));
					index++;
				}
				StringBuilder prefixed = builder.append(new String(codePoints, 0, index)).append(config.getPermissions());
				short key2 = (short) (TextSalt.value() ^ 0x5f9f);
				short offset = (short) (TextSalt.value() ^ 0x2c0d);
				int[] codePoints2 = new int[44];
				CodePointReader reader2 = new CodePointReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int c = reader2.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints2[index2] = mapper.fromValue(mapper.toValue(c) - (key2 + index2) + offset);
					index2++;
				}
				DebugLog.trace(tag, prefixed.append(new String(codePoints2, 0, index2))
						.append(metadata.getAssertionSchemes()).toString());
			}
			break;
		}
		case 39: {
			ServiceConfig config = (ServiceConfig) args[0];
			RequestOptions options = (RequestOptions) args[1];
			// Plain membership test with no logging; the result is whatever contains returns for
			// these options.
			result = config.getPermissions().contains(options);
			break;
		}
		case 40: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// An absent version passes; a present version fails only when it exceeds the retry
			// count, so version 3 with count 2 fails and version 2 with count 2 passes.
			if (metadata.getOptionalAuthenticatorVersion().isPresent()
					&& metadata.getOptionalAuthenticatorVersion().get() > config.getRetryCount()) {
				result = false;
			}
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				short key = (short) (FormatSalt.value() ^ 0xffffed63);
				int[] codePoints = new int[22];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(key + index + mapper.toValue(c));
					index++;
				}
				StringBuilder prefixed = builder.append(new String(codePoints, 0, index)).append(config.getRetryCount());
				short key2 = (short) (TraceSalt.value() ^ 0xffffb2f6);
				int[] codePoints2 = new int[41];
				CodePointReader reader2 = new CodePointReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int c = reader2.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints2[index2] = mapper.fromValue(key2 + key2 + key2 + index2 + mapper.toValue(c));
					index2++;
				}
				DebugLog.trace(tag, prefixed.append(new String(codePoints2, 0, index2))
						.append(metadata.getOptionalAuthenticatorVersion()).toString());
			}
			break;
		}
		case 41: {
			// No constraint is evaluated here, so result stays true and the call always passes.
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[0];
			break;
		}
		case 42: {
			Set set = (Set) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// With no required subjects, the check passes only when the metadata's raw-string list
			// is empty as well.
			if (set.isEmpty()) {
				result = metadata.getRawStrings().isEmpty();
				break;
			}
			Iterator iterator = set.iterator();
			String subject;
			// The loop skips subjects that the raw strings contain (or all of them if that list is
			// empty) and stops at the first missing one; for example, set {a, b} with raw [a]
			// stops at b and fails, while set {a} with raw [] passes.
			do {
				if (!iterator.hasNext()) {
					// Running out of subjects means that none was missing, so this returns the
					// untouched true.
					return result;
				}
				subject = (String) iterator.next();
			} while (metadata.getRawStrings().isEmpty() || metadata.getRawStrings().contains(subject));
			String tag = logTag;
			StringBuilder builder = new StringBuilder()
					.append(LabelDecoder.decode("", (short) (TextSalt.value() ^ 0x2d08))).append(subject);
			short key = (short) (FormatSalt.value() ^ 0xfffffd5d);
			int[] codePoints = new int[51];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				CharMapper mapper = CharMapper.of(c);
				codePoints[index] = mapper.fromValue(mapper.toValue(c) - (key + index));
				index++;
			}
			DebugLog.trace(tag, builder.append(new String(codePoints, 0, index)).append(metadata.getRawStrings()).toString());
			result = false;
			break;
		}
		case 43: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// Same containsAll rule as the storage-type case: every config scope must appear in a
			// non-empty key-format list.
			if (!metadata.getSupportedKeyFormats().isEmpty()
					&& !metadata.getSupportedKeyFormats().containsAll(config.getScopes())) {
				result = false;
			}
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				short key = (short) (LabelSalt.value() ^ 0x6426);
				short factor = (short) (LabelSalt.value() ^ 0x1b7f);
				int[] codePoints = new int[29];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue((index * factor ^ key) + mapper.toValue(c));
					index++;
				}
				DebugLog.trace(tag,
						builder.append(new String(codePoints, 0, index)).append(config.getScopes())
						.append(PhraseDecoder.decode("",
						(short) (MessageSalt.value() ^ 0x6f98), (short) (MessageSalt.value() ^ 0x4e16)))
						.append(metadata.getSupportedKeyFormats()).toString());
			}
			break;
		}
		case 44: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// A non-empty attestation-type list must contain every config key; an empty list
			// accepts any keys.
			if (!metadata.getAttestationTypes().isEmpty()
					&& !metadata.getAttestationTypes().containsAll(config.getKeys())) {
				result = false;
			}
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				short key = (short) (FormatSalt.value() ^ 0xffffb76a);
				short offset = (short) (FormatSalt.value() ^ 0xffff87dd);
				int[] codePoints = new int[33];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(key + index + mapper.toValue(c) - offset);
					index++;
				}
				StringBuilder prefixed = builder.append(new String(codePoints, 0, index)).append(config.getKeys());
				short key2 = (short) (TextSalt.value() ^ 0x646f);
				int[] codePoints2 = new int[52];
				CodePointReader reader2 = new CodePointReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int c = reader2.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints2[index2] = mapper.fromValue(mapper.toValue(c)
							- (KeyTable.VALUES[index2 % KeyTable.VALUES.length] ^ key2 + index2));
					index2++;
				}
				DebugLog.trace(tag, prefixed.append(new String(codePoints2, 0, index2))
						.append(metadata.getAttestationTypes()).toString());
			}
			break;
		}
		case 45: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// A non-empty algorithm list must contain every config device entry, so one missing
			// entry fails the check.
			if (!metadata.getAuthenticationAlgorithms().isEmpty()
					&& !metadata.getAuthenticationAlgorithms().containsAll(config.getDevices())) {
				result = false;
			}
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				short key = (short) (MessageSalt.value() ^ 0xf21);
				int[] codePoints = new int[24];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(mapper.toValue(c) - (key ^ index));
					index++;
				}
				DebugLog.trace(tag,
						builder.append(new String(codePoints, 0, index)).append(config.getDevices())
						.append(TokenDecoder.decode("",
						(short) (TextSalt.value() ^ 0x2cd5))).append(metadata.getAuthenticationAlgorithms()).toString());
			}
			break;
		}
		case 46: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// Only a present user-verification value is checked, through matchesPathSegments,
			// which dispatches again with the config's groups.
			if (metadata.getOptionalUserVerification().isPresent()
					&& !matchesPathSegments(metadata.getOptionalUserVerification().get(), config.getGroups())) {
				result = false;
			}
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				short key = (short) (DispatchSalt.value() ^ 0xffff8d41);
				int[] codePoints = new int[32];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(mapper.toValue(c) - (key + key + key + index));
					index++;
				}
				StringBuilder prefixed = builder.append(new String(codePoints, 0, index))
						.append(AuthFactorSet.combine(config.getGroups()));
				short key2 = (short) (LabelSalt.value() ^ 0x2bc3);
				short offset = (short) (LabelSalt.value() ^ 0x4b80);
				int[] codePoints2 = new int[52];
				CodePointReader reader2 = new CodePointReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int c = reader2.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints2[index2] = mapper.fromValue(mapper.toValue(c) - (key2 + index2) - offset);
					index2++;
				}
				DebugLog.trace(tag, prefixed.append(new String(codePoints2, 0, index2))
						.append(metadata.getOptionalUserVerification().get()).toString());
			}
			break;
		}
		case 47: {
			ServiceConfig config = (ServiceConfig) args[0];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[1];
			// The mode is turned into a HexValue first so that it can be compared with the
			// vendor-ID entries, and the same value is then logged.
			HexValue hexValue = config.getMode().toHexValue();
			if (!metadata.getVendorIds().isEmpty() && !metadata.getVendorIds().contains(hexValue)) {
				result = false;
			}
			if (!result) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder();
				short key = (short) (LabelSalt.value() ^ 0x6e92);
				int[] codePoints = new int[26];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(mapper.toValue(c) - (key + key + index));
					index++;
				}
				StringBuilder prefixed = builder.append(new String(codePoints, 0, index)).append(hexValue);
				short key2 = (short) (InitSalt.value() ^ 0x2bff);
				short factor = (short) (InitSalt.value() ^ 0x1d34);
				int[] codePoints2 = new int[44];
				CodePointReader reader2 = new CodePointReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					int c = reader2.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints2[index2] = mapper.fromValue(mapper.toValue(c)
							- (KeyTable.VALUES[index2 % KeyTable.VALUES.length] ^ index2 * factor + key2));
					index2++;
				}
				DebugLog.trace(tag, prefixed.append(new String(codePoints2, 0, index2))
						.append(metadata.getVendorIds()).toString());
			}
			break;
		}
		case 49: {
			AuthFactorSet verification = (AuthFactorSet) args[0];
			List list = (List) args[1];
			// The listed factor sets are merged into one; an empty Optional means that they could
			// not be combined, and the check fails with a trace.
			Optional<AuthFactorSet> optional = AuthFactorSet.combine(list);
			if (!optional.isPresent()) {
				String tag = logTag;
				StringBuilder builder = new StringBuilder()
						.append(WordDecoder.decode("", (short) (PrefixSalt.value() ^ 0x32c5))).append(verification);
				short key = (short) (LabelSalt.value() ^ 0x4cbd);
				short offset = (short) (LabelSalt.value() ^ 0x1cf7);
				int[] codePoints = new int[15];
				CodePointReader reader = new CodePointReader("");
				int index = 0;
				while (reader.hasNext()) {
					int c = reader.next();
					CharMapper mapper = CharMapper.of(c);
					codePoints[index] = mapper.fromValue(mapper.toValue(c) - (key + index) + offset);
					index++;
				}
				DebugLog.trace(tag, builder.append(new String(codePoints, 0, index)).append(list).toString());
				result = false;
				break;
			}
			AuthFactorSet authFactorSet = optional.get();
			// Equal sets pass; differing sets pass only when neither is required and isCompatible
			// accepts the pair, so a required set must match exactly.
			if (!verification.equals(authFactorSet)
					&& (verification.isRequired() || authFactorSet.isRequired()
							|| !AuthFactorSet.isCompatible(verification, authFactorSet))) {
				result = false;
			}
			break;
		}
		default:
			// Unknown selectors return null; the boolean wrappers then fail when they unbox it.
			return null;
		}
		return result;
	}

	public static boolean matchesKeyUsage(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		// Another boolean wrapper; its outcome depends entirely on the case its id selects.
		return (Boolean) dispatch(7515, config, metadata);
	}

	private static boolean checkBasicConstraints(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(12551, config, metadata);
	}

	private static boolean checkMetadata(final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(5043, metadata);
	}

	private static boolean checkAuthenticationAlgorithms(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(127596, config, metadata);
	}

	private static boolean checkVendorIds(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(162612, config, metadata);
	}

	public static boolean containsEntry(final ServiceConfig config, final RequestOptions options) {
		return (Boolean) dispatch(10006, config, options);
	}

	static boolean checkValidity(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(112580, config, metadata);
	}

	static Filter<AuthenticatorMetadata> rulesForCertificate(final ServiceConfig config) {
		return (Filter) dispatch(112565, config);
	}

	static Filter<AuthenticatorMetadata> rulesForChain(final ServiceConfig config) {
		return (Filter) dispatch(130082, config);
	}

	private static boolean checkIssuer(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(5036, config, metadata);
	}

	public static boolean checkAllowedSubjects(final Set set, final AuthenticatorMetadata metadata) {
		// Static entry point that takes a subject set rather than a config, matching the argument
		// shape of the subject-list case.
		return (Boolean) dispatch(115053, set, metadata);
	}

	static Filter<AuthenticatorMetadata> rulesForKey(final ServiceConfig config) {
		return (Filter) dispatch(165092, config);
	}

	static Filter<AuthenticatorMetadata> rulesForSignature(final ServiceConfig config) {
		return (Filter) dispatch(82555, config);
	}

	public static boolean matchesValidity(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(177586, config, metadata);
	}

	public static boolean checkSubjectAltNames(final PolicyEvaluator policyEvaluator, final ServiceConfig config,
			final AuthenticatorMetadata metadata) {
		// The evaluator instance is passed explicitly because the selected case may call an
		// instance check on it.
		return (Boolean) dispatch(152565, policyEvaluator, config, metadata);
	}

	private boolean checkWithSet(final ServiceConfig config, final Set set, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatchInstance(217620, config, set, metadata);
	}

	public static boolean matchesAuthenticationAlgorithms(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(50029, config, metadata);
	}

	static Filter<AuthenticatorMetadata> rulesForHostname(final ServiceConfig config) {
		return (Filter) dispatch(112564, config);
	}

	private static boolean matchesPathSegments(final AuthFactorSet verification,
			final List<List<StateHolder>> verificationHeaders) {
		// Static although the values come from instance code, since the user-verification case in
		// the static dispatcher calls it.
		return (Boolean) dispatch(197628, verification, verificationHeaders);
	}

	private Object dispatchInstance(int id, Object... args) {
		int selector = id % (DispatchSalt.value() ^ 0xf15ead13);
		boolean result = true;
		switch (selector) {
		case 1:
			// Returns a filter holding this evaluator, so that filter can reach the instance
			// checks.
			return new TokenFilter(this, (ServiceConfig) args[0]);
		case 31: {
			List list = (List) args[0];
			Boolean trusted;
			// The whole lookup and computation run under the map's lock, so concurrent callers
			// wait, even for different lists, while a chain is being read.
			synchronized (resultCache) {
				trusted = resultCache.get(list);
				if (trusted == null) {
					// On SDKs that fail supportsApi31() no chain is read and the list is cached as
					// FALSE.
					if (sdkVersion.supportsApi31()) {
						try {
							trusted = matchesPinnedKeys(certificateSource.getCertificateChain2(), list);
						} catch (ProtocolException | KeyStoreException e) {
							String tag = logTag;
							StringBuilder builder = new StringBuilder();
							short key = (short) (TraceSalt.value() ^ 0xffffe91d);
							int[] codePoints = new int[57];
							CodePointReader reader = new CodePointReader("");
							int index = 0;
							while (reader.hasNext()) {
								int c = reader.next();
								CharMapper mapper = CharMapper.of(c);
								codePoints[index] = mapper.fromValue(mapper.toValue(c) - (key ^ index));
								index++;
							}
							// A chain or key-store failure is logged with its throwable and leaves
							// the value null, which is then stored as FALSE; that list keeps
							// failing for this instance's lifetime.
							DebugLog.fatalWithThrowable(tag, e,
									builder.append(new String(codePoints, 0, index)).append(e).toString());
						}
					}

					if (trusted == null) {
						trusted = Boolean.FALSE;
					}
					// The computed value is stored even when it is FALSE, so later calls with an
					// equal list skip the chain lookup.
					resultCache.put(list, trusted);
				}
			}
			String tag = logTag;
			short key = (short) (InitSalt.value() ^ 0x5328);
			int[] codePoints = new int[25];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				CharMapper mapper = CharMapper.of(c);
				int value = mapper.toValue(c);
				codePoints[index] = mapper.fromValue((KeyTable.VALUES[index % KeyTable.VALUES.length] ^ key + key + index)
						+ value);
				index++;
			}
			// The outcome is traced after the lock is released, for cached and fresh results
			// alike.
			DebugLog.trace(tag, new String(codePoints, 0, index), trusted);
			return trusted;
		}
		case 32: {
			Certificate[] certificates = (Certificate[]) args[0];
			List list = (List) args[1];
			// A null chain counts as no match; an empty array is not handled here and would throw
			// on the index below.
			if (certificates == null) {
				return false;
			}
			// Only the last certificate in the array is compared, using its public key's encoded
			// bytes; a non-X509 entry would throw ClassCastException.
			byte[] encoded = ((X509Certificate) certificates[certificates.length - 1])
					.getPublicKey().getEncoded();
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				// okio returns null for text that is not valid base64, and requireNonNull turns
				// that into a NullPointerException rather than a skipped pin.
				ByteString pin = ByteString.decodeBase64((String) iterator.next());
				Objects.requireNonNull(pin);
				// Any single pin whose bytes equal the key passes; an empty pin list falls through
				// to false.
				if (Arrays.equals(encoded, pin.toByteArray())) {
					return result;
				}
			}
			return false;
		}
		case 33: {
			ServiceConfig config = (ServiceConfig) args[0];
			Set set = (Set) args[1];
			AuthenticatorMetadata metadata = (AuthenticatorMetadata) args[2];
			// Thirteen rule filters are rebuilt on each call, chained with and(), and tested once
			// against the metadata, so the metadata must satisfy all of them.
			result = rulesForHostname(config).and(rulesForChain(config)).and(rulesForNames(set))
					.and(ruleSetForChain(config)).and(rulesForIssuer(config)).and(rulesForKey(config))
					.and(rulesForPolicy(config)).and(expiryRules(config)).and(rulesForSignature(config))
					.and(rulesForCertificate(config)).and(rulesForPins(config)).and(certificateRules(config))
					.and(emptyRules()).test(metadata);
			break;
		}
		case 37:
			// Only the metadata's supported-algorithm list is passed on, not the whole metadata.
			result = hasRequiredUsages((ServiceConfig) args[0], ((AuthenticatorMetadata) args[1]).getSupportedAlgorithmList());
			break;
		case 48: {
			ServiceConfig config = (ServiceConfig) args[0];
			List list = (List) args[1];
			Set<AuthFactor> headers = config.getHeaders();
			// An empty factor list passes, unless the config's headers are exactly {ALIAS_BASED};
			// in that case isTrustedSource on the aliases decides.
			if (list.isEmpty()) {
				if (headers.equals(Collections.singleton(AuthFactor.ALIAS_BASED))) {
					result = isTrustedSource(config.getAliases());
				}
				return result;
			}
			Iterator iterator = list.iterator();
			while (iterator.hasNext()) {
				AuthFactor authFactor = (AuthFactor) iterator.next();
				// The first listed factor that appears in the headers passes, except that
				// ALIAS_BASED also needs isTrustedSource to accept the aliases; for example,
				// headers {ALIAS_BASED} with list [ALIAS_BASED] and rejected aliases fail.
				if (headers.contains(authFactor)
						&& (authFactor != AuthFactor.ALIAS_BASED || isTrustedSource(config.getAliases()))) {
					return result;
				}
			}
			String tag = logTag;
			StringBuilder builder = new StringBuilder();
			short key = (short) (FormatSalt.value() ^ 0xfffff9b4);
			short factor = (short) (FormatSalt.value() ^ 0xffffe6c5);
			int[] codePoints = new int[27];
			CodePointReader reader = new CodePointReader("");
			int index = 0;
			while (reader.hasNext()) {
				int c = reader.next();
				CharMapper mapper = CharMapper.of(c);
				codePoints[index] = mapper.fromValue(mapper.toValue(c) - (index * factor ^ key));
				index++;
			}
			StringBuilder prefixed = builder.append(new String(codePoints, 0, index)).append(headers);
			short key2 = (short) (DispatchSalt.value() ^ 0xffffe5bf);
			short offset = (short) (DispatchSalt.value() ^ 0xffffeccc);
			int[] codePoints2 = new int[50];
			CodePointReader reader2 = new CodePointReader("");
			int index2 = 0;
			while (reader2.hasNext()) {
				int c = reader2.next();
				CharMapper mapper = CharMapper.of(c);
				codePoints2[index2] = mapper.fromValue(key2 + index2 + mapper.toValue(c) + offset);
				index2++;
			}
			DebugLog.trace(tag, prefixed.append(new String(codePoints2, 0, index2)).append(list).toString());
			return false;
		}
		case 2495:
			// The selector can only be 2495 if the divisor exceeds 2495; the filter receives this
			// evaluator, the config and the set.
			return new ResolvedPolicyFilter(this, (ServiceConfig) args[0], (Set) args[1]);
		default:
			return null;
		}
		return result;
	}

	private boolean isTrustedSource(final List<String> subjectDNs) {
		// Instance dispatch with the alias subject names; the case 48 logic relies on this boolean
		// result.
		return (Boolean) dispatchInstance(135085, subjectDNs);
	}

	private static Filter<AuthenticatorMetadata> emptyRules() {
		// Passes no arguments, so the case it selects must not read args.
		return (Filter) dispatch(40040);
	}

	static Filter<AuthenticatorMetadata> rulesForIssuer(final ServiceConfig config) {
		return (Filter) dispatch(145087, config);
	}

	private static boolean checkAttestationTypes(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(247643, config, metadata);
	}

	private boolean checkEntryTypes(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatchInstance(47556, config, metadata);
	}

	static Filter<AuthenticatorMetadata> rulesForPolicy(final ServiceConfig config) {
		return (Filter) dispatch(207610, config);
	}

	private static boolean checkKeyStorageTypes(final ServiceConfig config, final AuthenticatorMetadata metadata) {
		return (Boolean) dispatch(22545, config, metadata);
	}

	static Filter<AuthenticatorMetadata> rulesForNames(final Set<String> caSubjectDNs) {
		return (Filter) dispatch(115071, caSubjectDNs);
	}

	Filter<AuthenticatorMetadata> rulesForPins(final ServiceConfig config) {
		// Instance method because the pin filter may need this evaluator's cached pin checks.
		return (Filter) dispatchInstance(205083, config);
	}

	public Object invokeDispatch(int id, Object... args) {
		// Lets code holding an evaluator reach any instance case by id, with the same casting
		// rules as the private dispatcher.
		return dispatchInstance(id, args);
	}

	@Override
	public Filter<AuthenticatorMetadata> resolve(final ServiceConfig config, final Set<String> caSubjectDNs) {
		// Passes the config and the subject names through unchanged and casts whatever the
		// instance dispatcher returns to a Filter.
		return (Filter) dispatchInstance(57517, config, caSubjectDNs);
	}
}
