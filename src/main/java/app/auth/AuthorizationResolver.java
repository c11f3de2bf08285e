/*
 * Finds which enrollment modes and user sessions match a model of authenticator data, and whether
 * one service configuration matches it. For each enrollment status, OperationResolver supplies one
 * filter for the mode and one per session user id. A candidate is kept only when no field of the
 * model passes its filter but some entry does. An entry holding several metadata must also pass
 * every filter collected for the call. Static helpers run the field and entry tests and rebuild
 * models with labels cleared.
 */
package app.auth;

import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

@MobileAuthenticationClientScoped
public class AuthorizationResolver {

    /**
     * Log tag for both trace calls in resolve, assigned once in the static initializer from
     * KeyedDecoder.
     */
    private static String tag;

    /**
     * The only source of filters here. It is called with an empty user-id set for a mode and with
     * a singleton set for a session.
     */
    private final OperationResolver operationResolver;

    static {
        tag = "";
        tag = KeyedDecoder.decodeWithKey("", (short) (RandomSource.nextInt() ^ 23386));
    }

    @Inject
    public AuthorizationResolver(OperationResolver operationResolver) {
        this.operationResolver = operationResolver;
    }

    public boolean canReach(JsonModel jsonModel, ServiceConfig serviceConfig) {
        return ((Boolean) dispatch(242599, jsonModel, serviceConfig)).booleanValue();
    }

    public PermissionSet resolve(JsonModel jsonModel, Set<EnrollmentStatus> set) {
        return (PermissionSet) dispatch(30013, jsonModel, set);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private static JsonModel stripModelLabels(JsonModel model) {
        return (JsonModel) dispatchStatic(57532, model);
    }

    private static FacetSet stripFacetLabels(FacetSet facet) {
        return (FacetSet) dispatchStatic(22517, facet);
    }

    private static AuthenticatorMetadata stripMetadataLabels(AuthenticatorMetadata metadata) {
        return (AuthenticatorMetadata) dispatchStatic(65033, metadata);
    }

    private static boolean hasMatchingField(Filter<AuthenticatorMetadata> filter, JsonModel model) {
        return ((Boolean) dispatchStatic(232599, filter, model)).booleanValue();
    }

    private static boolean hasMatchingEntry(Filter<AuthenticatorMetadata> filter, JsonModel model, List<Filter<AuthenticatorMetadata>> list, Map<FacetSet, Boolean> map) {
        return ((Boolean) dispatchStatic(210089, filter, model, list, map)).booleanValue();
    }

    /**
     * Static helpers chosen by the computed remainder: cases 7 to 9 clear labels, 6 tests fields,
     * 5 tests entries, and any other remainder gives null.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        int nextInt = MersenneTwister.nextInt();
        switch (i % (nextInt ^ 0xf15ead13)) {
            case 2:
            case 3:
            case 4:
            default:
                return null;
            case 5: {
                Filter filter = (Filter) objArr[0];
                JsonModel model = (JsonModel) objArr[1];
                List list = (List) objArr[2];
                Map map = (Map) objArr[3];
                // True as soon as one entry passes the filter and either holds exactly one
                // metadata or passes matchesAll on the whole list. False when no entry qualifies,
                // including when the model has no entries.
                for (FacetSet facet : model.getEntries()) {
                    if (facet.matchesAny(filter)) {
                        if (facet.getMetadata().size() == 1) {
                            return true;
                        }
                        // Results of matchesAll are cached per facet.
                        Boolean bool = (Boolean) map.get(facet);
                        // The cache key is only the facet, so one map may be shared only by calls
                        // that pass the same list. resolve and canReach both keep this rule, so
                        // each facet's matchesAll runs at most once per map.
                        if (bool == null) {
                            Boolean valueOf = Boolean.valueOf(facet.matchesAll(list));
                            map.put(facet, valueOf);
                            bool = valueOf;
                        }
                        if (Boolean.TRUE.equals(bool)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            case 6: {
                Filter filter = (Filter) objArr[0];
                // True at the first field the filter accepts; false when the model has no fields
                // or none pass.
                Iterator<AuthenticatorMetadata> it = ((JsonModel) objArr[1]).getFields().iterator();
                do {
                    if (!it.hasNext()) {
                        return false;
                    }
                } while (!filter.test(it.next()));
                return true;
            }
            case 7:
                // Rebuilds the metadata with its label list replaced by an empty one.
                return ((AuthenticatorMetadata) objArr[0]).getExtraInfo().withLabels(Collections.emptyList()).build();
            case 8: {
                FacetSet facet = (FacetSet) objArr[0];
                // Keeps the original order and collapses metadata that compare equal once their
                // labels are cleared.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                for (AuthenticatorMetadata metadata : facet.getMetadata()) {
                    linkedHashSet.add(stripMetadataLabels(metadata));
                }
                return FacetSet.ofSet(linkedHashSet);
            }
            case 9: {
                JsonModel model = (JsonModel) objArr[0];
                ArrayList arrayList = new ArrayList();
                for (FacetSet facet : model.getEntries()) {
                    arrayList.add(stripFacetLabels(facet));
                }
                ArrayList arrayList2 = new ArrayList();
                for (AuthenticatorMetadata metadata : model.getFields()) {
                    arrayList2.add(stripMetadataLabels(metadata));
                }
                // Entries and fields are rebuilt in their original order, each with its labels
                // cleared.
                return JsonModel.create().withEntries(arrayList).withFields(arrayList2).build();
            }
        }
    }

    private Object dispatch(int i, Object... objArr) {
        Object obj;
        int nextInt = MersenneTwister.nextInt();
        switch (i % (nextInt ^ 0xf15ead13)) {
            case 1: {
                JsonModel model = (JsonModel) objArr[0];
                Set set = (Set) objArr[1];
                // Kept modes and sessions, in the order of the status set and of each challenge's
                // sessions.
                Set linkedHashSet = new LinkedHashSet();
                Set<SessionContext> linkedHashSet2 = new LinkedHashSet<>();
                // One map holds both mode keys and session keys. If two statuses share a mode, the
                // later filter replaces the earlier one, and both statuses are then tested against
                // it.
                Map hashMap = new HashMap();
                // Collects every filter made in the first pass, and this is the list matchesAll
                // checks. The first pass must therefore finish before any entry test runs. For
                // example, two statuses with one session each give four filters.
                ArrayList arrayList = new ArrayList();
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    EnrollmentStatus status = (EnrollmentStatus) it.next();
                    ServiceConfig config = status.getState();
                    Filter resolve = this.operationResolver.resolve(config, Collections.emptySet());
                    hashMap.put(config.getMode(), resolve);
                    arrayList.add(resolve);
                    for (SessionContext session : status.getChallenge().getSessions()) {
                        Filter resolve2 = this.operationResolver.resolve(config, Collections.singleton(session.getUserId()));
                        hashMap.put(session, resolve2);
                        arrayList.add(resolve2);
                    }
                }
                // Shared matchesAll cache for every entry test in this call.
                Map hashMap2 = new HashMap();
                Iterator it2 = set.iterator();
                while (it2.hasNext()) {
                    EnrollmentStatus status = (EnrollmentStatus) it2.next();
                    HashPair hashPair = status.getState().getMode();
                    Filter filter = (Filter) hashMap.get(hashPair);
                    // A mode is kept only when no model field passes its filter and some entry
                    // does. Sessions below use the same rule with their own filters.
                    if (!hasMatchingField(filter, model) && hasMatchingEntry(filter, model, arrayList, hashMap2)) {
                        linkedHashSet.add(hashPair);
                    }
                    for (SessionContext session : status.getChallenge().getSessions()) {
                        Filter sessionFilter = (Filter) hashMap.get(session);
                        if (!hasMatchingField(sessionFilter, model) && hasMatchingEntry(sessionFilter, model, arrayList, hashMap2)) {
                            linkedHashSet2.add(session);
                        }
                    }
                }
                // Logs the kept modes, then the number of kept sessions, under tag. Each message
                // prefix is built by a keyed character loop.
                String str = tag;
                StringBuilder builder = new StringBuilder();
                short s1 = (short) (RandomSource4.nextRandomInt() ^ 0xffffc460);
                short s2 = (short) (RandomSource4.nextRandomInt() ^ 0xffffd14c);
                int[] iArr = new int[33];
                CharCodeReader charCodeReader = new CharCodeReader("");
                int i2 = 0;
                while (charCodeReader.hasNext()) {
                    int nextChar = charCodeReader.nextChar();
                    SymbolKind forCode = SymbolKind.forCode(nextChar);
                    iArr[i2] = forCode.mapValue((i2 * s2 ^ s1) + forCode.valueOffset(nextChar));
                    i2++;
                }
                DebugLog.trace(str, builder.append(new String(iArr, 0, i2)).append(linkedHashSet).toString());
                String str3 = tag;
                StringBuilder builder2 = new StringBuilder();
                short s4 = (short) (RandomSource.nextInt() ^ 0xac5);
                short s5 = (short) (RandomSource.nextInt() ^ 0x2a57);
                int[] iArr2 = new int[30];
                CharCodeReader charCodeReader2 = new CharCodeReader("");
                int i3 = 0;
                while (charCodeReader2.hasNext()) {
                    int nextChar2 = charCodeReader2.nextChar();
                    SymbolKind forCode2 = SymbolKind.forCode(nextChar2);
                    int valueOffset = forCode2.valueOffset(nextChar2);
                    iArr2[i3] = forCode2.mapValue((StringKeys.table[i3 % StringKeys.table.length] ^ s4 + s4 + i3 * s5) + valueOffset);
                    i3++;
                }
                DebugLog.trace(str3, builder2.append(new String(iArr2, 0, i3)).append(linkedHashSet2.size()).toString());
                obj = PermissionSet.of(linkedHashSet, linkedHashSet2);
                break;
            }
            case 2: {
                JsonModel model = (JsonModel) objArr[0];
                ServiceConfig config = (ServiceConfig) objArr[1];
                // Only the mode-level filter is used here, resolved with no user ids.
                Filter<AuthenticatorMetadata> resolve3 = this.operationResolver.resolve(config, Collections.emptySet());
                JsonModel stripped = stripModelLabels(model);
                // Fields are tested on the original model but entries on the label-stripped copy.
                // matchesAll runs against this single filter with a fresh cache. The result is
                // true only when no field matches and some stripped entry does.
                boolean z = hasMatchingField(resolve3, model) || !hasMatchingEntry(resolve3, stripped, Collections.singletonList(resolve3), new HashMap<>());
                obj = !z;
                break;
            }
            default:
                return null;
        }
        return obj;
    }
}
