/*
 * Compares what the current session and the local credential store hold against the device-side
 * rules and entries for one server, and reports each difference as a DeviceInformationMismatch.
 * findMismatches requires a session, runs four rule-based checks over deviceInfoHandler.rules()
 * and two authenticator checks over deviceInfoHandler.entries() and the store's entries, and
 * merges all results into one insertion-ordered set. The missing-in-server result is computed
 * before the last check and passed into it, so that order must be kept. The static helpers compare
 * key ids and ids ignoring case, and URLs and usernames exactly.
 */
package app.auth;

import ch.nevis.mobile.sdk.api.localdata.Server;
import ch.nevis.mobile.sdk.api.operation.DeviceInformationMismatch;
import ch.nevis.mobile.sdk.dependencyinjection.config.scopes.MobileAuthenticationClientScoped;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

import javax.inject.Inject;

/**
 * Class checking whether local Mobile Device information is in sync with remote data.
 */
@MobileAuthenticationClientScoped
public class DeviceInformationMismatchChecker {

    /**
     * Read once per findMismatches call, after the rule checks; if reading fails, the whole check
     * fails.
     */
    private final CredentialStore deviceRepository;
    /**
     * Supplies the optional session whose dependencies, name and target are the reference values
     * for the rule checks.
     */
    private final SessionManager sessionProvider;

    @Inject
    DeviceInformationMismatchChecker(
        CredentialStore deviceRepository,
        SessionManager sessionProvider
    ) {
        // Both collaborators are checked here, so a missing binding fails with
        // NullPointerException at construction rather than later inside findMismatches.
        this.deviceRepository = Objects.requireNonNull(deviceRepository);
        this.sessionProvider = Objects.requireNonNull(sessionProvider);
    }

    /**
     * Check for mismatches.
     *
     * @param deviceInfoHandler The current device information.
     * @param server The server whose device information to compare to.
     * @return The set of mismatches.
     */
    Set<DeviceInformationMismatch> findMismatches(AdapterFactory2 deviceInfoHandler, Server server) throws RegistrationException {
        // An absent session becomes null so that the single branch below can reject it before any
        // check runs.
        OperationTarget session = sessionProvider.getSession().orElse(null);

        if (session == null) {
            // The message is decoded one code point at a time.
            short shift = (short) (RandomSource3.nextInt3() ^ 0x4399);
            // Each output code point comes from GlyphCodec applied to the reader's code point,
            // offset by both seeded values plus its own index; the buffer has 27 slots, so a
            // reader yielding more would throw ArrayIndexOutOfBoundsException.
            short extra = (short) (RandomSource3.nextInt3() ^ 0x7bc9);
            int[] message = new int[27];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                message[length] = codec.fromValue(shift + length + codec.toValue(codePoint) + extra);
                length++;
            }
            // Only the first length slots form the message, and no mismatch set is returned in
            // this case.
            throw new RegistrationException(new String(message, 0, length));
        }

        // Rules that no session dependency matches come first in the result.
        Set<DeviceInformationMismatch.MissingDeviceInformationInMobileDevice> deviceInformationMismatches = findDeviceMismatches(
            deviceInfoHandler.rules(),
            session,
            server
        );

        // LinkedHashSet keeps the results in the order the checks run, and drops any element equal
        // to one already added.
        Set<DeviceInformationMismatch> mismatches = new LinkedHashSet<>(deviceInformationMismatches);

        // Kept in its own variable because findAuthenticatorMissing needs it later, to skip
        // entries that are already covered by one of these results.
        Set<DeviceInformationMismatch.MissingDeviceInformationInServer> missingDeviceInformationInServer = findMissingInServer(
            deviceInfoHandler.rules(),
            session,
            server
        );

        mismatches.addAll(missingDeviceInformationInServer);

        // Name and target checks compare every rule with the session, whatever server the rule
        // belongs to.
        mismatches.addAll(findNameMismatches(deviceInfoHandler.rules(), session, server));

        mismatches.addAll(findFcmTokenMismatches(deviceInfoHandler.rules(), session, server));

        Set<ClientConfig2> repositoryEntries;

        try {
            // Read only after the rule checks, so a store failure also discards the mismatches
            // collected so far.
            repositoryEntries = deviceRepository.getEntries();
        } catch (AsmStatusException e) {
            // The store's exception is appended to the message and also kept as the cause.
            throw new RegistrationException(SecurityUtils.decodeString("", (short) (RandomSource3.nextInt3() ^ 0xa0e), (short) (RandomSource3.nextInt3() ^ 0x685d)) + e, e);
        }

        // These are compatible authenticators that no store entry matches.
        Set<DeviceInformationMismatch.MissingAuthenticatorInMobileDevice> missingAuthenticatorInMobileDevices = findAuthenticatorMismatches(
            deviceInfoHandler.entries(),
            repositoryEntries,
            server
        );

        mismatches.addAll(missingAuthenticatorInMobileDevices);

        Set<DeviceInformationMismatch.MissingAuthenticatorInServer> missingAuthenticatorInServers = findAuthenticatorMissing(
            deviceInfoHandler.entries(),
            repositoryEntries,
            server,
            missingDeviceInformationInServer
        );

        mismatches.addAll(missingAuthenticatorInServers);

        // Result order: missing in device, missing in server, name, FCM token, authenticator
        // missing in device, authenticator missing in server. With empty rules, entries and store
        // entries, only session dependencies for this server can produce mismatches, one for each.
        return mismatches;
    }

    /**
     * Adds one FcmRegistrationTokenMismatch for each rule whose target is not equal to the
     * session's target, with the session value as expected and the rule value as actual; an absent
     * side is recorded as null through orElse(null).
     */
    private static Set<DeviceInformationMismatch.FcmRegistrationTokenMismatch> findFcmTokenMismatches(
        Set<TargetConfig> deviceDependencies,
        OperationTarget session,
        Server server
    ) {
        Set<DeviceInformationMismatch.FcmRegistrationTokenMismatch> mismatches = new LinkedHashSet<>();

        for (TargetConfig targetConfig : deviceDependencies) {
            if (!targetConfig.findTarget().equals(session.findTarget())) {
                mismatches.add(
                    FcmTokenStatus.getInstance()
                        .withExpected(session.findTarget().orElse(null))
                        .withActual(targetConfig.findTarget().orElse(null))
                        .withServer(server)
                        .build()
                );
            }
        }

        return mismatches;
    }

    /**
     * Walks the session's dependencies, skips any whose account belongs to another server, and
     * reports each remaining dependency for which no rule passes ObjectFilter; a server with no
     * session dependencies yields an empty set.
     */
    private static Set<DeviceInformationMismatch.MissingDeviceInformationInServer> findMissingInServer(
        Set<TargetConfig> deviceDependencies,
        OperationTarget session,
        Server server
    ) {
        Set<DeviceInformationMismatch.MissingDeviceInformationInServer> mismatches = new LinkedHashSet<>();

        for (Dependency dependency : session.dependencies()) {
            if (!dependency.getAccount().server().equals(server)) {
                continue;
            }

            // Filter.noneMatch is true when no rule is accepted, and that is the case reported.
            boolean noneMatch = Filter.noneMatch(deviceDependencies, new ObjectFilter(dependency));

            if (noneMatch) {
                mismatches.add(
                    DeviceInfoMismatchImpl.instance().withServer(server).withDependency(dependency).build()
                );
            }
        }

        return mismatches;
    }

    /**
     * Works in the reverse direction: for each rule, reports its id when no session dependency
     * passes ResultMatcher, with no server filter; if the session has no dependencies, every rule
     * is reported.
     */
    private static Set<DeviceInformationMismatch.MissingDeviceInformationInMobileDevice> findDeviceMismatches(
        Set<TargetConfig> deviceDependencies,
        OperationTarget session,
        Server server
    ) {
        Set<DeviceInformationMismatch.MissingDeviceInformationInMobileDevice> mismatches = new LinkedHashSet<>();

        for (TargetConfig dependency : deviceDependencies) {
            boolean noneMatch = Filter.noneMatch(
                session.dependencies(),
                new ResultMatcher(dependency)
            );

            if (noneMatch) {
                mismatches.add(
                    DeviceInformationBase.createDeviceInfo().withServer(server).withId(dependency.getId()).build()
                );
            }
        }

        return mismatches;
    }

    /**
     * Reports each rule whose value is not equal to the session name, using a case-sensitive
     * equals; the rule value is dereferenced, so it must not be null.
     */
    private static Set<DeviceInformationMismatch.DeviceNameMismatch> findNameMismatches(
        Set<TargetConfig> deviceDependencies,
        OperationTarget session,
        Server server
    ) {
        Set<DeviceInformationMismatch.DeviceNameMismatch> mismatches = new LinkedHashSet<>();

        for (TargetConfig dependency : deviceDependencies) {
            if (!dependency.getValue().equals(session.getName())) {
                mismatches.add(
                    DeviceNameMismatchBase.create()
                        .withExpected(session.getName())
                        .withActual(dependency.getValue())
                        .withServer(server)
                        .build()
                );
            }
        }

        return mismatches;
    }

    /**
     * For each compatible authenticator, reports its tag and label when no store entry passes
     * OperationFilter; here the store entries are not narrowed to the server, unlike in
     * findAuthenticatorMissing.
     */
    private static Set<DeviceInformationMismatch.MissingAuthenticatorInMobileDevice> findAuthenticatorMismatches(
        Set<AdapterFactory> compatibleAuthenticators,
        Set<ClientConfig2> repositoryEntries,
        Server server
    ) {
        Set<DeviceInformationMismatch.MissingAuthenticatorInMobileDevice> mismatches = new LinkedHashSet<>();

        for (AdapterFactory compatibleAuthenticator : compatibleAuthenticators) {
            // match is true when no entry is found, which is the case reported.
            boolean match = Filter.noneMatch(repositoryEntries, new OperationFilter(compatibleAuthenticator));

            if (match) {
                mismatches.add(
                    MissingAuthenticatorInfo
                        .createDefault()
                        .withServer(server)
                        .withTag(compatibleAuthenticator.getTag())
                        .withLabel(compatibleAuthenticator.getLabel())
                        .build()
                );
            }
        }

        return mismatches;
    }

    /**
     * Reports store entries for the given server that no compatible authenticator accepts through
     * DelegatingHandler, leaving out entries that DeviceInfoMismatchPredicate pairs with an
     * already reported missing-in-server mismatch.
     */
    private static Set<DeviceInformationMismatch.MissingAuthenticatorInServer> findAuthenticatorMissing(
        Set<AdapterFactory> compatibleAuthenticators,
        Set<ClientConfig2> repositoryEntries,
        Server server,
        Set<DeviceInformationMismatch.MissingDeviceInformationInServer> missingDeviceInformationInServer
    ) {
        Set<DeviceInformationMismatch.MissingAuthenticatorInServer> mismatches = new LinkedHashSet<>();

        // Only the entries registered for the given server are checked.
        for (Iterator iterator = Filter.filter(repositoryEntries, new ServerMatchFilter(server)).iterator(); iterator.hasNext();) {
            ClientConfig2 entry = (ClientConfig2) iterator.next();
            // match is true when no authenticator accepts this entry.
            boolean match = Filter.noneMatch(compatibleAuthenticators, new DelegatingHandler(entry));

            // Both must hold: the entry is not already covered by a missing-in-server result, and
            // no authenticator accepts it.
            if (matchesSetMembership(entry, missingDeviceInformationInServer) && match) {
                // The account uses the entry's reason as the username and the given server, and
                // lookupString turns the entry's version code into text.
                mismatches.add(
                    MissingAuthenticatorHandler
                        .createHandler()
                        .withAccount(
                            LocalAccount.newAccountImpl()
                                .withUsername(entry.getReason())
                                .withServer(server)
                                .build()
                        )
                        .withVersion(lookupString(entry.getVersion()))
                        .withKeyId(entry.getKeyId())
                        .build()
                );
            }
        }

        return mismatches;
    }

    /**
     * Public wrappers delegate to private or package helpers, with arguments in the order each
     * caller needs; both record helpers compare the entry's key id with the authenticator label,
     * ignoring case.
     */
    public static boolean matchesRecord(ClientConfig2 record, AdapterFactory dependency) {
        return matchesRecordPrivate(record, dependency);
    }

    public static boolean matchesRecordReversed(AdapterFactory dependency, ClientConfig2 record) {
        return matchesRecordPair(dependency, record);
    }

    static boolean matchesPairRecord(Dependency dependency, TargetConfig record) {
        // Ignoring case, "ABC" and "abc" match; the record's id is dereferenced, so it must not be
        // null.
        return record.getId().equalsIgnoreCase(dependency.id());
    }

    public static boolean matchesPairReversed(Dependency dependency, TargetConfig record) {
        return matchesPairRecord(dependency, record);
    }

    private static boolean matchesRecordPair(AdapterFactory dependency, ClientConfig2 record) {
        return record.getKeyId().equalsIgnoreCase(dependency.getLabel());
    }

    static boolean matchesPair(TargetConfig record, Dependency dependency) {
        return record.getId().equalsIgnoreCase(dependency.id());
    }

    public static boolean matchesPairAlt(TargetConfig record, Dependency dependency) {
        return matchesPair(record, dependency);
    }

    private static boolean matchesRecordPrivate(ClientConfig2 record, AdapterFactory dependency) {
        return record.getKeyId().equalsIgnoreCase(dependency.getLabel());
    }

    static boolean matchesServerRecord(Server server, ClientConfig2 record) {
        // The URL comparison is exact, unlike the case-insensitive key id and id checks.
        return record.getUri().equals(server.baseUrl());
    }

    public static boolean matchesBaseUrl(Server server, ClientConfig2 record) {
        return matchesServerRecord(server, record);
    }

    private static boolean matchesMissingInServer(ClientConfig2 record, DeviceInformationMismatch.MissingDeviceInformationInServer dependency) {
        // Matches when the entry's reason equals the username of the mismatch's id-username pair,
        // case-sensitively.
        return record.getReason().equals(dependency.idUsernamePair().username());
    }

    private static boolean matchesSetMembership(ClientConfig2 record, Set<DeviceInformationMismatch.MissingDeviceInformationInServer> missingDeviceInformationInServer) {
        // True when no reported missing-in-server mismatch is paired with this record, which
        // findAuthenticatorMissing requires before it reports the record.
        return Filter.noneMatch(missingDeviceInformationInServer, new DeviceInfoMismatchPredicate(record));
    }

    public static boolean matchesMissingRecord(ClientConfig2 record, DeviceInformationMismatch.MissingDeviceInformationInServer dependency) {
        return matchesMissingInServer(record, dependency);
    }

    private static String lookupString(int code) {
        // Maps a numeric version code to the value text of the matching AccountType.
        return AccountType.fromCode(code).value;
    }
}
