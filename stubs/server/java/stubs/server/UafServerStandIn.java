/*
 * Stand-in for the UAF server that the app and its SDK talk to: a sign-in service, which can't be
 * had here. For tests and the start command. It listens on 127.0.0.1 only, on a free port, answers
 * the paths of BuildConfig and its own redeem URL with FIDO UAF 1.1 messages built from each
 * request (a fresh challenge, the policy, the app id, the status), keeps what was registered, and
 * makes out-of-band payloads (the text of a QR code or of a link) for a registration or an
 * authentication. It does not check the assertions' signatures.
 */
package stubs.server;

import com.draleto.accessapp.prod.BuildConfig;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UafServerStandIn {
    private static final long LIFETIME_MILLIS = 5 * 60 * 1000L;
    private static final String REDEEM_PATH = "/redeem";
    /** The authenticators this server accepts at registration: the app's own AAIDs. */
    private static final List<String> ACCEPTED_AAIDS = List.of("F1D0#0001", "F1D0#0002", "F1D0#0003", "F1D0#0004", "F1D0#0005");

    private static final int OK = 1200;
    private static final int BAD_REQUEST = 1400;
    private static final int NOT_FOUND = 1404;
    private static final int REQUEST_TIMEOUT = 1408;
    private static final int UNKNOWN_KEYID = 1481;
    private static final int REQUEST_INVALID = 1491;
    private static final int UNACCEPTABLE_AUTHENTICATOR = 1492;
    private static final int UNACCEPTABLE_CONTENT = 1498;

    // UAF TLV tags (UAF Authenticator Commands 1.1)
    private static final int TAG_KEYID = 0x2E09;
    private static final int TAG_FINAL_CHALLENGE_HASH = 0x2E0A;
    private static final int TAG_AAID = 0x2E0B;
    private static final int TAG_PUB_KEY = 0x2E0C;

    private final HttpServer server;
    private final String baseUrl;
    private final String appId;
    private final SecureRandom random = new SecureRandom();
    private final List<Registration> registrations = new ArrayList<>();
    /** Requests handed out and not yet answered, by their serverData. */
    private final Map<String, Pending> pending = new HashMap<>();
    /** Out-of-band operations, by their redeem token. */
    private final Map<String, Ticket> tickets = new LinkedHashMap<>();
    /** Dispatch targets as sent, by their id. */
    private final Map<String, JsonObject> dispatchTargets = new HashMap<>();

    private UafServerStandIn() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), 0), 0);
        server.createContext("/", this::handle);
        appId = "http://127.0.0.1:" + server.getAddress().getPort();
        baseUrl = appId + "/";
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static UafServerStandIn start() throws IOException {
        UafServerStandIn standIn = new UafServerStandIn();
        standIn.server.start();
        return standIn;
    }

    /** {@code http://127.0.0.1:<port>/}, the base URL the app is to be pointed at. */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The base64url text of an out-of-band payload (for a QR code, or the app link's
     * dispatchTokenResponse parameter) whose redemption starts the registration of {@code username}.
     * The members of {@code data} (may be null) are carried as the payload's optional data.
     */
    public synchronized String registrationPayload(String username, JsonObject data) {
        return payload(new Ticket("Reg", username, null, data));
    }

    /**
     * As {@link #registrationPayload}, for an authentication of {@code username} (null: any
     * registered account) with the transaction text to confirm (may be null).
     */
    public synchronized String authenticationPayload(String username, String transaction, JsonObject data) {
        return payload(new Ticket("Auth", username, transaction, data));
    }

    private String payload(Ticket ticket) {
        String token = randomText();
        tickets.put(token, ticket);
        JsonObject payload = new JsonObject();
        payload.addProperty("version", "1");
        payload.addProperty("contentType", "JSON");
        payload.add("payload", ticket.nmaData(token));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(payload.toString().getBytes(StandardCharsets.UTF_8));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = normalize(exchange.getRequestURI().getPath());
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        JsonObject reply;
        try {
            String dispatchPath = normalize(BuildConfig.dispatchTargetRegisterPath);
            String devicePath = normalize(BuildConfig.deviceResourcePath);
            if (method.equals("POST") && path.equals(normalize(BuildConfig.registrationRequestPath))) {
                reply = registrationRequest(username(JsonParser.parseString(body).getAsJsonObject()));
            } else if (method.equals("POST") && path.equals(normalize(BuildConfig.registrationResponsePath))) {
                reply = registrationResponse(JsonParser.parseString(body).getAsJsonObject());
            } else if (method.equals("POST") && path.equals(normalize(BuildConfig.authenticationRequestPath))) {
                reply = authenticationRequest(username(JsonParser.parseString(body).getAsJsonObject()), null);
            } else if (method.equals("POST") && path.equals(normalize(BuildConfig.authenticationResponsePath))) {
                reply = authenticationResponse(JsonParser.parseString(body).getAsJsonObject());
                if (reply.get("statusCode").getAsInt() == OK) {
                    exchange.getResponseHeaders().add("Set-Cookie", "session=" + randomText() + "; Path=/; HttpOnly");
                }
            } else if (method.equals("POST") && path.equals(normalize(BuildConfig.deregistrationRequestPath))) {
                reply = deregistrationRequest(JsonParser.parseString(body).getAsJsonObject());
            } else if (method.equals("POST") && path.equals(REDEEM_PATH)) {
                reply = redeem(JsonParser.parseString(body).getAsJsonObject());
            } else if (method.equals("POST") && path.equals(dispatchPath)) {
                JsonObject target = claims(body);
                String id = randomText();
                target.addProperty("dispatchTargetId", id);
                dispatchTargets.put(id, target);
                send(exchange, 201, target);
                return;
            } else if (path.startsWith(dispatchPath + "/") && dispatchTargets.containsKey(lastSegment(path))) {
                String id = lastSegment(path);
                if (method.equals("DELETE")) {
                    dispatchTargets.remove(id);
                    send(exchange, 204, null);
                    return;
                }
                JsonObject claims = claims(body);
                for (String name : new String[]{"name", "target"}) {
                    if (claims.has(name)) {
                        dispatchTargets.get(id).add(name, claims.get(name));
                    }
                }
                send(exchange, 200, dispatchTargets.get(id));
                return;
            } else if (method.equals("GET") && path.startsWith(devicePath + "/")) {
                JsonObject device = device(lastSegment(path));
                send(exchange, device == null ? 404 : 200, device);
                return;
            } else {
                send(exchange, 404, null);
                return;
            }
        } catch (RuntimeException e) {
            // Not JSON, or not the JSON of a UAF message: a bad request.
            reply = status(BAD_REQUEST);
        }
        send(exchange, 200, reply);
    }

    // GetUAFRequest for a registration: its context (or uafRequest) names the user.
    private JsonObject registrationRequest(String username) {
        if (username == null) {
            return status(BAD_REQUEST);
        }
        JsonArray disallowed = new JsonArray();
        for (Registration registration : registrationsOf(username)) {
            disallowed.add(registration.matchCriteria());
        }
        JsonArray accepted = new JsonArray();
        for (String aaid : ACCEPTED_AAIDS) {
            JsonObject criteria = new JsonObject();
            criteria.add("aaid", strings(aaid));
            JsonArray alternative = new JsonArray();
            alternative.add(criteria);
            accepted.add(alternative);
        }
        JsonObject policy = new JsonObject();
        policy.add("accepted", accepted);
        policy.add("disallowed", disallowed);

        Pending request = remember("Reg", username);
        JsonObject message = request.message();
        message.addProperty("username", username);
        message.add("policy", policy);
        return returnUafRequest("Reg", message);
    }

    // GetUAFRequest for an authentication: its context names the user, or no one (any account).
    private JsonObject authenticationRequest(String username, String transaction) {
        JsonArray accepted = new JsonArray();
        for (Registration registration : username == null ? registrations : registrationsOf(username)) {
            JsonArray alternative = new JsonArray();
            alternative.add(registration.matchCriteria());
            accepted.add(alternative);
        }
        if (accepted.isEmpty()) {
            return status(NOT_FOUND);
        }
        JsonObject policy = new JsonObject();
        policy.add("accepted", accepted);

        Pending request = remember("Auth", username);
        JsonObject message = request.message();
        message.add("policy", policy);
        if (transaction != null) {
            JsonObject content = new JsonObject();
            content.addProperty("contentType", "text/plain");
            content.addProperty("content", base64(transaction.getBytes(StandardCharsets.UTF_8)));
            JsonArray transactions = new JsonArray();
            transactions.add(content);
            message.add("transaction", transactions);
        }
        return returnUafRequest("Auth", message);
    }

    // SendUAFResponse with a RegistrationResponse: the new key is stored.
    private JsonObject registrationResponse(JsonObject body) {
        Answer answer = new Answer(body, "Reg");
        if (answer.status != OK) {
            return status(answer.status);
        }
        String aaid = answer.text(TAG_AAID);
        byte[] keyId = answer.fields.get(TAG_KEYID);
        byte[] publicKey = answer.fields.get(TAG_PUB_KEY);
        if (aaid == null || keyId == null || publicKey == null) {
            return status(UNACCEPTABLE_CONTENT);
        }
        if (!ACCEPTED_AAIDS.contains(aaid)) {
            return status(UNACCEPTABLE_AUTHENTICATOR);
        }
        Registration registration = new Registration(answer.request.username, aaid, base64(keyId), base64(publicKey));
        registrations.removeIf(r -> r.aaid.equals(aaid) && r.keyId.equals(registration.keyId));
        registrations.add(registration);

        JsonObject reply = status(OK);
        // The context may bring the device as a dispatch target; its new id goes back as postData.
        JsonObject context = body.has("context") ? JsonParser.parseString(body.get("context").getAsString()).getAsJsonObject() : null;
        if (context != null && context.has("dispatchTarget") && context.get("dispatchTarget").isJsonObject()) {
            JsonObject target = context.getAsJsonObject("dispatchTarget").deepCopy();
            String id = randomText();
            target.addProperty("dispatchTargetId", id);
            target.addProperty("username", registration.username);
            if (context.has("deviceId")) {
                target.add("deviceId", context.get("deviceId"));
            }
            dispatchTargets.put(id, target);
            JsonObject postData = new JsonObject();
            postData.addProperty("dispatchTargetId", id);
            reply.addProperty("postData", postData.toString());
        }
        return reply;
    }

    // SendUAFResponse with an AuthenticationResponse: the key must be registered (to the user asked for).
    private JsonObject authenticationResponse(JsonObject body) {
        Answer answer = new Answer(body, "Auth");
        if (answer.status != OK) {
            return status(answer.status);
        }
        String aaid = answer.text(TAG_AAID);
        byte[] keyId = answer.fields.get(TAG_KEYID);
        if (aaid == null || keyId == null) {
            return status(UNACCEPTABLE_CONTENT);
        }
        for (Registration registration : registrations) {
            if (registration.aaid.equals(aaid) && registration.keyId.equals(base64(keyId))
                    && (answer.request.username == null || answer.request.username.equals(registration.username))) {
                return status(OK);
            }
        }
        return status(UNKNOWN_KEYID);
    }

    // The SDK's deregistration request: its uafRequest names the user and the authenticators
    // ("aaid", "aaid_and_keyid"); they are dropped and a Dereg request for them is returned.
    private JsonObject deregistrationRequest(JsonObject body) {
        JsonObject info = JsonParser.parseString(body.get("uafRequest").getAsString()).getAsJsonObject();
        String username = string(info, "username");
        if (username != null && registrationsOf(username).isEmpty()) {
            return status(NOT_FOUND);
        }
        JsonArray authenticators = new JsonArray();
        Iterator<Registration> iterator = registrations.iterator();
        while (iterator.hasNext()) {
            Registration registration = iterator.next();
            if ((username == null || username.equals(registration.username)) && registration.isNamedIn(info)) {
                JsonObject authenticator = new JsonObject();
                authenticator.addProperty("aaid", registration.aaid);
                authenticator.addProperty("keyID", registration.keyId);
                authenticators.add(authenticator);
                iterator.remove();
            }
        }
        if (authenticators.isEmpty()) {
            return status(UNKNOWN_KEYID);
        }
        JsonObject message = new JsonObject();
        message.add("header", header("Dereg", null));
        message.add("authenticators", authenticators);
        return returnUafRequest("Dereg", message);
    }

    // The redeem request of an out-of-band payload: {"token": ...}; the reply is the operation's UAF request.
    private JsonObject redeem(JsonObject body) {
        Ticket ticket = tickets.get(string(body, "token"));
        if (ticket == null) {
            return status(NOT_FOUND);
        }
        if (ticket.redeemed) {
            return status(REQUEST_INVALID);
        }
        if (System.currentTimeMillis() > ticket.created + LIFETIME_MILLIS) {
            return status(REQUEST_TIMEOUT);
        }
        ticket.redeemed = true;
        return ticket.op.equals("Reg") ? registrationRequest(ticket.username) : authenticationRequest(ticket.username, ticket.transaction);
    }

    // A dispatch target by its id, or a user's pending out-of-band operations by the user's name.
    private JsonObject device(String id) {
        if (dispatchTargets.containsKey(id)) {
            return dispatchTargets.get(id);
        }
        if (registrationsOf(id).isEmpty()) {
            return null;
        }
        JsonArray targetIds = new JsonArray();
        for (Map.Entry<String, JsonObject> target : dispatchTargets.entrySet()) {
            if (id.equals(string(target.getValue(), "username"))) {
                targetIds.add(target.getKey());
            }
        }
        JsonArray operations = new JsonArray();
        for (Map.Entry<String, Ticket> entry : tickets.entrySet()) {
            Ticket ticket = entry.getValue();
            if (id.equals(ticket.username) && !ticket.redeemed && System.currentTimeMillis() <= ticket.created + LIFETIME_MILLIS) {
                JsonObject operation = new JsonObject();
                operation.addProperty("requestId", entry.getKey());
                operation.addProperty("creationTimeInEpochMillis", ticket.created);
                operation.add("dispatchTargetIds", targetIds);
                operation.add("payload", ticket.nmaData(entry.getKey()));
                operations.add(operation);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("pendingOperations", operations);
        return reply;
    }

    private Pending remember(String op, String username) {
        Pending request = new Pending(op, username, randomText(), randomText());
        pending.put(request.serverData, request);
        return request;
    }

    private JsonObject header(String op, String serverData) {
        JsonObject upv = new JsonObject();
        upv.addProperty("major", 1);
        upv.addProperty("minor", 1);
        JsonObject header = new JsonObject();
        header.add("upv", upv);
        header.addProperty("op", op);
        header.addProperty("appID", appId);
        if (serverData != null) {
            header.addProperty("serverData", serverData);
        }
        return header;
    }

    // ReturnUAFRequest
    private static JsonObject returnUafRequest(String op, JsonObject message) {
        JsonArray messages = new JsonArray();
        messages.add(message);
        JsonObject reply = status(OK);
        reply.addProperty("op", op);
        reply.addProperty("uafRequest", messages.toString());
        reply.addProperty("lifetimeMillis", LIFETIME_MILLIS);
        return reply;
    }

    private static JsonObject status(int statusCode) {
        JsonObject reply = new JsonObject();
        reply.addProperty("statusCode", statusCode);
        return reply;
    }

    // The user named by a GetUAFRequest: its context (or uafRequest), plain or as {"username": ...}.
    private static String username(JsonObject body) {
        for (String name : new String[]{"context", "uafRequest"}) {
            String value = string(body, name);
            if (value != null) {
                try {
                    JsonElement element = JsonParser.parseString(value);
                    if (element.isJsonObject()) {
                        return string(element.getAsJsonObject(), "username");
                    }
                } catch (RuntimeException e) {
                    // not JSON: the name itself
                }
                return value;
            }
        }
        return null;
    }

    // The claims of a compact JWS (its payload is not checked against the device's key), or plain JSON.
    private static JsonObject claims(String body) {
        String[] parts = body.trim().split("\\.");
        String json = parts.length == 3 ? new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8) : body;
        return JsonParser.parseString(json).getAsJsonObject();
    }

    private List<Registration> registrationsOf(String username) {
        List<Registration> found = new ArrayList<>();
        for (Registration registration : registrations) {
            if (registration.username.equals(username)) {
                found.add(registration);
            }
        }
        return found;
    }

    private String randomText() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return base64(bytes);
    }

    private static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String string(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static JsonArray strings(String value) {
        JsonArray array = new JsonArray();
        array.add(value);
        return array;
    }

    private static String normalize(String path) {
        String normalized = path.replaceAll("/{2,}", "/");
        return normalized.length() > 1 && normalized.endsWith("/") ? normalized.substring(0, normalized.length() - 1) : normalized;
    }

    private static String lastSegment(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static void send(HttpExchange exchange, int code, JsonObject body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            return;
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A UAF request handed out: its operation, user (may be null) and challenge. */
    private final class Pending {
        final String op;
        final String username;
        final String challenge;
        final String serverData;
        final long expires = System.currentTimeMillis() + LIFETIME_MILLIS;

        Pending(String op, String username, String challenge, String serverData) {
            this.op = op;
            this.username = username;
            this.challenge = challenge;
            this.serverData = serverData;
        }

        JsonObject message() {
            JsonObject message = new JsonObject();
            message.add("header", header(op, serverData));
            message.addProperty("challenge", challenge);
            return message;
        }
    }

    /**
     * The first UAF response of a SendUAFResponse, checked against the request it answers (found by
     * its serverData, used once): operation, lifetime, challenge and final challenge hash. Its first
     * assertion's TLV fields are in {@link #fields}.
     */
    private final class Answer {
        int status = OK;
        Pending request;
        final Map<Integer, byte[]> fields = new HashMap<>();

        Answer(JsonObject body, String op) {
            JsonObject response = JsonParser.parseString(body.get("uafResponse").getAsString()).getAsJsonArray().get(0).getAsJsonObject();
            JsonObject header = response.getAsJsonObject("header");
            request = pending.remove(string(header, "serverData"));
            String fcParams = string(response, "fcParams");
            if (request == null || fcParams == null) {
                status = REQUEST_INVALID;
                return;
            }
            if (!op.equals(request.op) || !op.equals(string(header, "op"))) {
                status = BAD_REQUEST;
                return;
            }
            if (System.currentTimeMillis() > request.expires) {
                status = REQUEST_TIMEOUT;
                return;
            }
            JsonObject finalChallenge = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(fcParams), StandardCharsets.UTF_8)).getAsJsonObject();
            // Only the challenge of the final challenge parameters is compared here; the FIDO UAF
            // specification also has a server check their appID and facetID.
            if (!request.challenge.equals(string(finalChallenge, "challenge"))) {
                status = REQUEST_INVALID;
                return;
            }
            // Only the first assertion of the first response is read here, while a UAF response
            // under the specification may carry an assertion for each of several authenticators.
            JsonObject assertion = response.getAsJsonArray("assertions").get(0).getAsJsonObject();
            readTlv(Base64.getUrlDecoder().decode(string(assertion, "assertion")));
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(fcParams.getBytes(StandardCharsets.UTF_8));
                if (!Arrays.equals(hash, fields.get(TAG_FINAL_CHALLENGE_HASH))) {
                    status = REQUEST_INVALID;
                }
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }

        // Tag and length are two little-endian bytes each; a tag with bit 0x1000 holds further tags.
        private void readTlv(byte[] data) {
            ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
            while (buffer.remaining() >= 4) {
                int tag = buffer.getShort() & 0xFFFF;
                byte[] value = new byte[buffer.getShort() & 0xFFFF];
                buffer.get(value);
                if ((tag & 0x1000) != 0) {
                    readTlv(value);
                } else {
                    fields.putIfAbsent(tag, value);
                }
            }
        }

        String text(int tag) {
            return fields.containsKey(tag) ? new String(fields.get(tag), StandardCharsets.US_ASCII) : null;
        }
    }

    /** An accepted registration: user, AAID, key id and public key (base64url) as sent. */
    private static final class Registration {
        final String username;
        final String aaid;
        final String keyId;
        final String publicKey;

        Registration(String username, String aaid, String keyId, String publicKey) {
            this.username = username;
            this.aaid = aaid;
            this.keyId = keyId;
            this.publicKey = publicKey;
        }

        JsonObject matchCriteria() {
            JsonObject criteria = new JsonObject();
            criteria.add("aaid", strings(aaid));
            criteria.add("keyIDs", strings(keyId));
            return criteria;
        }

        // Whether a deregistration request's "aaid" list or "aaid_and_keyid" pairs name this key.
        boolean isNamedIn(JsonObject info) {
            if (info.has("aaid") && info.getAsJsonArray("aaid").contains(new JsonPrimitive(aaid))) {
                return true;
            }
            if (info.has("aaid_and_keyid")) {
                for (JsonElement pair : info.getAsJsonArray("aaid_and_keyid")) {
                    JsonObject key = pair.getAsJsonObject();
                    if (keyId.equals(string(key, "keyID")) && (!key.has("aaid") || aaid.equals(string(key, "aaid")))) {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /** An out-of-band operation: the redeem token's operation, user, transaction and optional data. */
    private final class Ticket {
        final String op;
        final String username;
        final String transaction;
        final JsonObject data;
        final long created = System.currentTimeMillis();
        boolean redeemed;

        Ticket(String op, String username, String transaction, JsonObject data) {
            this.op = op;
            this.username = username;
            this.transaction = transaction;
            this.data = data;
        }

        // The payload's data: the redeem token, the redeem URL, then the optional data's members.
        JsonObject nmaData(String token) {
            JsonObject nmaData = new JsonObject();
            nmaData.addProperty("code", token);
            nmaData.addProperty("redeem_url", appId + REDEEM_PATH);
            if (data != null) {
                for (Map.Entry<String, JsonElement> member : data.entrySet()) {
                    nmaData.add(member.getKey(), member.getValue());
                }
            }
            return nmaData;
        }
    }
}
