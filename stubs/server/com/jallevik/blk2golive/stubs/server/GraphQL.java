// Part of the stand-in for the cloud's GraphQL API (see Cloud): reads the operations the app sends
// (fields, aliases, arguments with literals or variables, inline fragments) and answers with only the
// fields each one selects, as a GraphQL server does.
package com.jallevik.blk2golive.stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses a request by recursive descent and trims the answer to what it asks for. parse keeps one
 * cursor, i, that every reader method moves past what it consumed, with peek skipping
 * insignificant characters first. project then walks the answer's maps and lists, keeping only the
 * selected fields under their aliases. Unlike a GraphQL server, it checks fields against the
 * answer data and not a schema, so __typename is found only where the data holds it. It has no
 * directives, subscriptions, block strings, fragment definitions or inline fragments without a
 * type condition. An inline fragment applies only on an exact __typename match, never through an
 * interface or union.
 */
final class GraphQL {
    /** A GraphQL error; status is the HTTP status the answer goes with. */
    static final class Error extends RuntimeException {
        final String code;
        final int status;

        Error(String message, String code, int status) {
            super(message);
            this.code = code;
            this.status = status;
        }
    }

    static final class Field {
        String alias, name;
        final Map<String, Object> args = new LinkedHashMap<>();
        List<Object> selections;
    }

    static final class InlineFragment {
        String type;
        List<Object> selections;
    }

    record Operation(String kind, String name, List<Object> selections) {
    }

    private final String s;
    private final Map<String, Object> variables;
    private int i;

    private GraphQL(String s, Map<String, Object> variables) {
        this.s = s;
        this.variables = variables;
    }

    static Operation parse(String document, Map<String, Object> variables, String operationName) {
        GraphQL p = new GraphQL(document == null ? "" : document, variables);
        List<Operation> operations = new ArrayList<>();
        while (p.peek() != 0) operations.add(p.operation());
        for (Operation o : operations) if (operationName != null && operationName.equals(o.name())) return o;
        if (operations.size() == 1 && operationName == null) return operations.get(0);
        throw new Error(operations.isEmpty() ? "Syntax Error: Unexpected <EOF>." : "Unknown operation named \"" + operationName + "\".",
                "GRAPHQL_PARSE_FAILED", 400);
    }

    /** The value cut down to the selections, following inline fragments whose type is the value's __typename. */
    @SuppressWarnings("unchecked")
    static Object project(Object value, List<Object> selections) {
        if (value == null || selections == null) return value;
        if (value instanceof List<?> list) {
            List<Object> out = new ArrayList<>();
            for (Object item : list) out.add(project(item, selections));
            return out;
        }
        Map<String, Object> source = (Map<String, Object>) value, out = new LinkedHashMap<>();
        for (Object selection : selections) {
            if (selection instanceof InlineFragment fragment) {
                if (fragment.type.equals(source.get("__typename"))) out.putAll((Map<String, Object>) project(source, fragment.selections));
                continue;
            }
            Field field = (Field) selection;
            if (!source.containsKey(field.name)) {
                throw new Error("Cannot query field \"" + field.name + "\" on type \"" + source.get("__typename") + "\".",
                        "GRAPHQL_VALIDATION_FAILED", 400);
            }
            out.put(field.alias, project(source.get(field.name), field.selections));
        }
        return out;
    }

    private Operation operation() {
        if (peek() == '{') return new Operation("query", null, selections());
        String kind = name(), name = null;
        if (!kind.equals("query") && !kind.equals("mutation")) throw syntax("Unexpected Name \"" + kind + "\"");
        if (Character.isLetter(peek()) || peek() == '_') name = name();
        // Variable definitions are skipped unread. Unlike a GraphQL server, no default value is
        // applied and no type is checked, and a $name that was never declared still takes its
        // value from variables, or null, where a server would reject the document.
        if (peek() == '(') { // variable definitions: the values come from "variables"
            for (int depth = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                if (c == '(') depth++;
                if (c == ')' && --depth == 0) break;
            }
            expect(')');
        }
        return new Operation(kind, name, selections());
    }

    private List<Object> selections() {
        expect('{');
        List<Object> out = new ArrayList<>();
        while (peek() != '}') {
            if (s.startsWith("...", i)) {
                i += 3;
                if (!name().equals("on")) throw syntax("Named fragments are not supported");
                InlineFragment fragment = new InlineFragment();
                fragment.type = name();
                fragment.selections = selections();
                out.add(fragment);
                continue;
            }
            Field field = new Field();
            field.name = field.alias = name();
            if (peek() == ':') {
                i++;
                field.name = name();
            }
            if (peek() == '(') {
                i++;
                while (peek() != ')') {
                    String arg = name();
                    expect(':');
                    field.args.put(arg, value());
                }
                i++;
            }
            if (peek() == '{') field.selections = selections();
            out.add(field);
        }
        i++;
        return out;
    }

    private Object value() {
        char c = peek();
        if (c == '$') {
            i++;
            return variables.get(name());
        }
        if (c == '"') return string();
        if (c == '[') {
            i++;
            List<Object> list = new ArrayList<>();
            while (peek() != ']') list.add(value());
            i++;
            return list;
        }
        if (c == '{') {
            i++;
            Map<String, Object> object = new LinkedHashMap<>();
            while (peek() != '}') {
                String key = name();
                expect(':');
                object.put(key, value());
            }
            i++;
            return object;
        }
        if (c == '-' || Character.isDigit(c)) {
            int start = i;
            while (i < s.length() && "+-.eE0123456789".indexOf(s.charAt(i)) >= 0) i++;
            String number = s.substring(start, i);
            return number.matches("-?\\d+") ? (Object) Long.parseLong(number) : (Object) Double.parseDouble(number);
        }
        String name = name();
        return switch (name) {
            case "true" -> Boolean.TRUE;
            case "false" -> Boolean.FALSE;
            case "null" -> null;
            default -> name; // an enum value
        };
    }

    private String string() {
        StringBuilder b = new StringBuilder();
        i++;
        while (true) {
            if (i >= s.length()) throw syntax("Unterminated string");
            char c = s.charAt(i++);
            if (c == '"') return b.toString();
            if (c != '\\') {
                b.append(c);
                continue;
            }
            char e = s.charAt(i++);
            switch (e) {
                case 'n' -> b.append('\n');
                case 't' -> b.append('\t');
                case 'r' -> b.append('\r');
                case 'b' -> b.append('\b');
                case 'f' -> b.append('\f');
                case 'u' -> {
                    b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                    i += 4;
                }
                default -> b.append(e);
            }
        }
    }

    private String name() {
        char c = peek();
        if (!(Character.isLetter(c) || c == '_')) throw syntax(c == 0 ? "Unexpected <EOF>" : "Expected Name, found \"" + c + "\"");
        int start = i;
        while (i < s.length() && (Character.isLetterOrDigit(s.charAt(i)) || s.charAt(i) == '_')) i++;
        return s.substring(start, i);
    }

    private void expect(char c) {
        if (peek() != c) throw syntax("Expected \"" + c + "\", found " + (peek() == 0 ? "<EOF>" : "\"" + peek() + "\""));
        i++;
    }

    /** The next significant character (0 at the end), skipping white space, commas and comments. */
    private char peek() {
        while (i < s.length()) {
            char c = s.charAt(i);
            if (c == '#') while (i < s.length() && s.charAt(i) != '\n') i++;
            else if (Character.isWhitespace(c) || c == ',' || c == '\uFEFF') i++;
            else return c;
        }
        return 0;
    }

    private Error syntax(String message) {
        return new Error("Syntax Error: " + message + ".", "GRAPHQL_PARSE_FAILED", 400);
    }
}
