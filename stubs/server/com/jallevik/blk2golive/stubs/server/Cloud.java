// Replaces the cloud the app signs in to and keeps projects in: the Azure AD client-credentials token
// call, the Cognito InitiateAuth sign-in (one user it holds), and the GraphQL API (getUser, linkDevice,
// projects, createProjectV2) answered from its own store, with the project name rules the app's error
// types name. The registered clients are the ones the app ships in src/main/assets/prod.json
// (system property stubs.server.config).
package com.jallevik.blk2golive.stubs.server;

import static com.jallevik.blk2golive.stubs.server.StubServers.map;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jallevik.blk2golive.stubs.server.StubServers.Request;
import com.jallevik.blk2golive.stubs.server.StubServers.Response;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import javax.imageio.ImageIO;

/**
 * Holds all of the cloud's state in one instance. Tokens sit in a concurrent map that is read
 * without a lock. The project and device stores are touched only under this object's monitor: the
 * synchronized methods and the block in resolve. Tokens are never removed except by reset; once
 * expired they stay in the map, but valid rejects them.
 */
public final class Cloud {
    /**
     * Fixed-width UTC timestamps with milliseconds, for example epoch millisecond 0 becomes
     * 1970-01-01T00:00:00.000Z. Because every string has the same width, comparing them as strings
     * in projects(params) gives time order.
     */
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC);
    /**
     * Matched against the upper-cased whole name. So "con" and "Lpt9" are refused, while "CON.txt"
     * or "CON1" pass this check.
     */
    private static final Set<String> FORBIDDEN_NAMES = Set.of("CON", "PRN", "AUX", "NUL", "COM1", "COM2", "COM3", "COM4", "COM5",
            "COM6", "COM7", "COM8", "COM9", "LPT1", "LPT2", "LPT3", "LPT4", "LPT5", "LPT6", "LPT7", "LPT8", "LPT9");
    /**
     * Each character of a name is looked up here with indexOf. The forward slash is not in this
     * set because nameError tests it earlier and gives it its own error type.
     */
    private static final String BLACKLISTED = "\\:*?\"<>|";

    /** The one user's sign-in; tests may change them. */
    public volatile String email = "surveyor@example.com", password = "Scan-2-Cloud!";
    /**
     * Random for each Cloud instance and kept across reset. It also names the only picture path
     * that picture() serves.
     */
    public final String userId = UUID.randomUUID().toString();

    private final JsonObject config;
    private final SecureRandom random = new SecureRandom();
    /**
     * Maps each issued token string to its kind ("aad", "access", "id" or "refresh") and its
     * expiry.
     */
    private final Map<String, Token> tokens = new ConcurrentHashMap<>();
    /**
     * A plain ArrayList in creation order, so every read and write has to hold the Cloud lock.
     */
    private final List<Map<String, Object>> projects = new ArrayList<>();
    /**
     * Keyed by serial number. Insertion order is kept, so a device that is linked again stays in
     * its first place.
     */
    private final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
    /**
     * Taken once when the cloud is built. getUser reports it as both signedUpAt and modifiedAt.
     */
    private final String signedUpAt;
    /**
     * The last millisecond that now() handed out. It only grows, even across reset.
     */
    private long lastMillis;

    private record Token(String kind, Instant expires) {
    }

    /**
     * A missing or unreadable config file stops construction with an IllegalStateException that
     * names the absolute path, rather than failing later on the first request.
     */
    Cloud() {
        Path file = Path.of(System.getProperty("stubs.server.config", "src/main/assets/prod.json"));
        try {
            config = JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("the stand-in cloud reads its registered clients from " + file.toAbsolutePath(), e);
        }
        signedUpAt = now();
    }

    /**
     * Only the tokens, projects and devices are cleared. email, password, userId, signedUpAt and
     * lastMillis survive, so any previous sign-in must be done again after a reset.
     */
    synchronized void reset() {
        tokens.clear();
        projects.clear();
        devices.clear();
    }

    /** The devices linked through linkDevice, by serial number. */
    public synchronized List<Map<String, Object>> devices() {
        // The list is a copy, but it holds the live device maps. A later linkDevice for the same
        // serial changes maps that a caller already holds.
        return new ArrayList<>(devices.values());
    }

    /** The projects in the store, in creation order. */
    public synchronized List<Map<String, Object>> projects() {
        // A snapshot of the order. The project maps themselves are shared with the store.
        return new ArrayList<>(projects);
    }

    /** Whether the token is an unexpired ID token this cloud issued at sign-in (what the scanner gets to upload with). */
    public boolean isIdToken(String token) {
        return valid(token, "id");
    }

    /** Whether the token is an unexpired client token from the AAD call (what the hub accepts). */
    public boolean isClientToken(String token) {
        return valid(token, "aad");
    }

    // ---- Azure AD: POST form grant_type=client_credentials, client_id, client_secret, scope ----

    Response aadToken(Request r) {
        // The checks run in a fixed order: grant type, client id, secret, scope. The first one
        // that fails picks the error, and only a wrong secret answers 401.
        Map<String, String> form = StubServers.form(r.text());
        JsonObject aad = config.getAsJsonObject("AadAuthInfo");
        if (!"client_credentials".equals(form.get("grant_type"))) return aadError(400, "unsupported_grant_type", "The grant type is not supported.");
        if (!aad.get("ClientId").getAsString().equals(form.get("client_id"))) {
            return aadError(400, "unauthorized_client", "Application with identifier '" + form.get("client_id") + "' was not found.");
        }
        if (!aad.get("ClientSecret").getAsString().equals(form.get("client_secret"))) return aadError(401, "invalid_client", "Invalid client secret provided.");
        if (!aad.get("Scope").getAsString().equals(form.get("scope"))) return aadError(400, "invalid_scope", "The provided value for the input parameter 'scope' is not valid.");
        // The token is stored with the same 3599-second lifetime the reply advertises.
        return Response.json(200, map("token_type", "Bearer", "expires_in", 3599, "ext_expires_in", 3599, "access_token", issue("aad", 3599)));
    }

    private static Response aadError(int status, String error, String description) {
        return Response.json(status, map("error", error, "error_description", description));
    }

    // ---- Cognito: POST x-amz-json-1.1, X-Amz-Target InitiateAuth, USER_PASSWORD_AUTH ----

    Response cognito(Request r) {
        if (!"AWSCognitoIdentityProviderService.InitiateAuth".equals(r.header("x-amz-target"))) {
            return cognitoError("UnknownOperationException", "Unknown operation " + r.header("x-amz-target"));
        }
        JsonObject body = JsonParser.parseString(r.text()).getAsJsonObject();
        String clientId = config.getAsJsonObject("AwsAuthInfo").get("ClientId").getAsString();
        if (!body.has("AuthFlow") || !"USER_PASSWORD_AUTH".equals(body.get("AuthFlow").getAsString())) {
            return cognitoError("InvalidParameterException", "1 validation error detected: Value at 'authFlow' failed to satisfy constraint");
        }
        if (!body.has("ClientId") || !clientId.equals(body.get("ClientId").getAsString())) {
            return cognitoError("ResourceNotFoundException", "User pool client " + body.get("ClientId") + " does not exist.");
        }
        JsonObject parameters = body.has("AuthParameters") ? body.getAsJsonObject("AuthParameters") : new JsonObject();
        String user = parameters.has("USERNAME") ? parameters.get("USERNAME").getAsString() : "";
        String pass = parameters.has("PASSWORD") ? parameters.get("PASSWORD").getAsString() : "";
        if (user.isEmpty()) return cognitoError("InvalidParameterException", "Missing required parameter USERNAME");
        // The username is compared ignoring case; the password must match exactly.
        if (!user.equalsIgnoreCase(email) || !pass.equals(password)) return cognitoError("NotAuthorizedException", "Incorrect username or password.");
        // Four tokens are issued, but in this class only the "id" kind opens the GraphQL API. The
        // refresh token lasts 30 × 24 × 3600 = 2,592,000 seconds.
        Map<String, Object> result = map("AccessToken", issue("access", 3600), "ExpiresIn", 3600, "IdToken", issue("id", 3600),
                "RefreshToken", issue("refresh", 30 * 24 * 3600), "TokenType", "Bearer");
        return Response.json(200, "application/x-amz-json-1.1", map("AuthenticationResult", result, "ChallengeParameters", map()));
    }

    private static Response cognitoError(String type, String message) {
        return Response.json(400, "application/x-amz-json-1.1", map("__type", type, "message", message));
    }

    // ---- GraphQL: POST {query, variables, operationName}; the ID token as "Bearer <t>" or bare ----

    Response graphql(Request r) {
        // Any method other than POST is refused before the body is read.
        if (!r.method.equals("POST")) return Response.text(405, "Method Not Allowed");
        try {
            JsonObject body = JsonParser.parseString(r.text()).getAsJsonObject();
            // Variables that are absent or not a JSON object become an empty map.
            Map<String, Object> variables = body.has("variables") && body.get("variables").isJsonObject()
                    ? StubServers.GSON.fromJson(body.get("variables"), new TypeToken<Map<String, Object>>() { }.getType()) : Map.of();
            String name = body.has("operationName") && !body.get("operationName").isJsonNull() ? body.get("operationName").getAsString() : null;
            GraphQL.Operation operation = GraphQL.parse(body.has("query") ? body.get("query").getAsString() : null, variables, name);
            String auth = r.header("authorization");
            // The "Bearer " prefix is matched case-sensitively, so "bearer abc" is taken whole as
            // the token and then fails valid.
            String token = auth == null ? null : auth.startsWith("Bearer ") ? auth.substring(7) : auth;
            Map<String, Object> data = new LinkedHashMap<>();
            // Top-level fields are resolved in order and stored under their alias. A repeated
            // alias keeps only the last value. One failing field aborts the whole request, and any
            // data already gathered is dropped.
            for (Object selection : operation.selections()) {
                if (!(selection instanceof GraphQL.Field field)) throw new GraphQL.Error("Fragments are not allowed here.", "GRAPHQL_VALIDATION_FAILED", 400);
                data.put(field.alias, GraphQL.project(resolve(operation.kind(), field, token), field.selections));
            }
            return Response.json(200, map("data", data));
        } catch (GraphQL.Error e) {
            // A GraphQL.Error brings its own HTTP status; an unauthenticated request, for example,
            // still answers 200 but with data null.
            return Response.json(e.status, map("errors", List.of(map("message", e.getMessage(), "extensions", map("code", e.code))), "data", null));
        } catch (RuntimeException e) {
            // Any other runtime failure, such as malformed JSON or a value of the wrong JSON type,
            // becomes a 400 BAD_REQUEST.
            return Response.json(400, map("errors", List.of(map("message", "Bad request: " + e.getMessage(), "extensions", map("code", "BAD_REQUEST"))), "data", null));
        }
    }

    /**
     * An unknown field is refused with 400 before the token is looked at, so it fails the same way
     * signed in or not. Only a known field is then checked for a valid ID token.
     */
    private Object resolve(String kind, GraphQL.Field field, String token) {
        String key = kind + "." + field.name;
        if (!Set.of("query.getUser", "query.projects", "mutation.linkDevice", "mutation.createProjectV2").contains(key)) {
            String type = kind.equals("query") ? "Query" : "Mutation";
            throw new GraphQL.Error("Cannot query field \"" + field.name + "\" on type \"" + type + "\".", "GRAPHQL_VALIDATION_FAILED", 400);
        }
        if (!valid(token, "id")) throw new GraphQL.Error("Unauthorized", "UNAUTHENTICATED", 200);
        // Missing or non-object params become an empty map, so each handler sees its inputs as
        // absent and applies its own defaults or errors.
        Map<String, Object> params = object(field.args.get("params"));
        // This takes the same lock as projects(), devices() and reset, so the stores never change
        // while those copy them.
        synchronized (this) {
            return switch (key) {
                case "query.getUser" -> user();
                case "query.projects" -> projects(params);
                case "mutation.linkDevice" -> linkDevice(params);
                // Only mutation.createProjectV2 can reach here, because of the set check above.
                default -> createProject(params);
            };
        }
    }

    private Map<String, Object> user() {
        // The picture URL is relative, and picture() answers exactly this path.
        return map("__typename", "UserOutput", "id", userId, "email", email, "signedUpAt", signedUpAt, "modifiedAt", signedUpAt,
                "profilePictureUrl", "/pictures/" + userId + ".png", "firstName", "Alex", "lastName", "Surveyor", "jobTitle", "Surveyor");
    }

    private Map<String, Object> projects(Map<String, Object> params) {
        Map<String, Object> paging = object(params.get("paging"));
        // Defaults are page 0 and size 32. Non-integers are truncated, for example 1.9 becomes 1.
        int page = number(paging.get("pageNumber"), 0), size = number(paging.get("pageSize"), 32);
        if (page < 0 || size < 1) throw new GraphQL.Error("paging: pageNumber must be >= 0 and pageSize >= 1", "BAD_USER_INPUT", 200);
        String order = params.get("orderBy") == null ? "MODIFIED_AT_DESC" : params.get("orderBy").toString();
        // The direction suffix is stripped before choosing the key. "NAME_ASC" sorts by name
        // ascending, "CREATED_AT_DESC" is reversed, and a bare "NAME" counts as ascending because
        // only a "_DESC" ending reverses.
        Comparator<Map<String, Object>> by = switch (order.replaceAll("_(ASC|DESC)$", "")) {
            case "MODIFIED_AT" -> Comparator.comparing(p -> (String) p.get("modifiedAt"));
            case "CREATED_AT" -> Comparator.comparing(p -> (String) p.get("createdAt"));
            case "NAME" -> Comparator.comparing(p -> ((String) p.get("name")).toLowerCase(Locale.ROOT));
            default -> throw new GraphQL.Error("Value \"" + order + "\" does not exist in \"ProjectOrderEnum\" enum.", "BAD_USER_INPUT", 400);
        };
        List<Map<String, Object>> sorted = new ArrayList<>(projects);
        sorted.sort(order.endsWith("_DESC") ? by.reversed() : by);
        // The multiplication is done in long, so a huge page times size cannot overflow, and both
        // ends are clamped to the list. With 5 projects and size 3, page 1 gives indices 3 to 5,
        // which is two items; page 4 gives 5 to 5, which is empty. total is always the full count.
        int from = (int) Math.min((long) page * size, sorted.size()), to = (int) Math.min((long) from + size, sorted.size());
        // The sublist is copied, so the reply does not hold a view of the sorted list.
        return map("__typename", "ProjectResultOutput", "contents", new ArrayList<>(sorted.subList(from, to)), "total", sorted.size());
    }

    private Map<String, Object> createProject(Map<String, Object> params) {
        Object given = params.get("name");
        // A missing or non-string name is a request error (400), unlike the name rules below,
        // which are answered as data.
        if (!(given instanceof String name)) throw new GraphQL.Error("Field \"CreateProjectInput.name\" of required type \"String!\" was not provided.", "BAD_USER_INPUT", 400);
        String error = nameError(name);
        // Coordinates are checked only when the name passes. Absent or non-numeric coordinates are
        // accepted, and exactly 90 or 180 is still in range.
        if (error == null && (outOf(params.get("latitude"), 90) || outOf(params.get("longitude"), 180))) error = "ProjectErrorInvalidInputOutput";
        // A rule failure comes back as a result typed by the error name, not as a GraphQL error.
        // Its message drops the prefix and suffix, so "ProjectErrorNameBlankOutput" gives
        // "NameBlank".
        if (error != null) return map("__typename", error, "message", error.replace("ProjectError", "").replace("Output", ""));
        // createdAt and modifiedAt share one now() value, and it is later than that of any earlier
        // project.
        String time = now();
        Map<String, Object> project = map("__typename", "ProjectOutput", "id", UUID.randomUUID().toString(), "name", name,
                "description", params.get("description"), "createdAt", time, "modifiedAt", time,
                "rootFolder", map("__typename", "FolderOutput", "id", UUID.randomUUID().toString()));
        projects.add(project);
        return project;
    }

    /** The error type the name breaks, or null. */
    private String nameError(String name) {
        if (name.isBlank()) return "ProjectErrorNameBlankOutput";
        if (!name.equals(name.strip())) return "ProjectErrorNameLeadingOrTrailingSpaceOutput";
        if (name.contains("/")) return "ProjectErrorNameForwardSlashOutput";
        // Control characters below 32 also count as blacklisted.
        if (name.chars().anyMatch(c -> c < 32 || BLACKLISTED.indexOf(c) >= 0)) return "ProjectErrorNameBlacklistedCharactersOutput";
        if (name.contains("..")) return "ProjectErrorNameTwoDotsInRowOutput";
        if (name.endsWith(".")) return "ProjectErrorNameTrailingDotOutput";
        if (FORBIDDEN_NAMES.contains(name.toUpperCase(Locale.ROOT))) return "ProjectErrorNameForbiddenOutput";
        // Duplicates are found ignoring case, so "Site A" is refused once "site a" exists.
        for (Map<String, Object> p : projects) if (name.equalsIgnoreCase((String) p.get("name"))) return "ProjectErrorDuplicateNameOutput";
        return null;
    }

    private Map<String, Object> linkDevice(Map<String, Object> params) {
        // All four inputs must be strings, otherwise the request fails with 400 and nothing is
        // stored.
        for (String required : List.of("deviceSN", "deviceType", "name", "provisioningId")) {
            if (!(params.get(required) instanceof String)) throw new GraphQL.Error("Field \"LinkDeviceInput." + required + "\" was not provided.", "BAD_USER_INPUT", 400);
        }
        String serial = (String) params.get("deviceSN"), time = now();
        // Linking a known serial again keeps its id and createdAt and overwrites every other
        // field.
        Map<String, Object> device = devices.computeIfAbsent(serial, s -> map("__typename", "DeviceOutput", "id", UUID.randomUUID().toString(), "deviceSN", s, "createdAt", time));
        device.put("deviceType", params.get("deviceType"));
        device.put("name", params.get("name"));
        // The provisioningId input is stored under the key "provisionId".
        device.put("provisionId", params.get("provisioningId"));
        device.put("connectionState", "CONNECTED");
        device.put("modifiedAt", time);
        // A snapshot of the user is taken now, so a later change to email shows only after the
        // device is linked again.
        device.put("user", user());
        return device;
    }

    // ---- the profile picture getUser names (https://profiles.vendor.example/pictures/<id>.png) ----

    Response picture(Request r) throws IOException {
        // Any other path, including another user id, is 404.
        if (!r.path.equals("/pictures/" + userId + ".png")) return Response.text(404, "Not Found");
        // A 64×64 image of one solid colour, encoded afresh as PNG on every request.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) image.setRGB(x, y, new Color(0x2E7D32).getRGB());
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return new Response(200, "image/png", png.toByteArray());
    }

    // ---- helpers ----

    private String issue(String kind, int seconds) {
        // 32 random bytes in unpadded URL-safe Base64 make a 43-character token.
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        tokens.put(token, new Token(kind, Instant.now().plusSeconds(seconds)));
        return token;
    }

    private boolean valid(String token, String kind) {
        Token t = token == null ? null : tokens.get(token);
        // A null token, an unknown token, a token of another kind (for example an access token
        // sent to GraphQL) or an expired one all give false.
        return t != null && t.kind().equals(kind) && Instant.now().isBefore(t.expires());
    }

    /** Now, strictly after the last time handed out, so orders by time are total. */
    private synchronized String now() {
        // Two calls in the same millisecond, or a clock that steps back, still get increasing
        // times. If the last value was 1000 and the clock also reads 1000, the next value is 1001.
        lastMillis = Math.max(Instant.now().toEpochMilli(), lastMillis + 1);
        return TIME.format(Instant.ofEpochMilli(lastMillis));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> object(Object value) {
        // Anything that is not a map gives an immutable empty map, which callers only read.
        return value instanceof Map<?, ?> m ? (Map<String, Object>) m : Collections.emptyMap();
    }

    private static int number(Object value, int otherwise) {
        return value instanceof Number n ? n.intValue() : otherwise;
    }

    private static boolean outOf(Object value, double limit) {
        // Values that are not numbers count as in range.
        return value instanceof Number n && Math.abs(n.doubleValue()) > limit;
    }
}
