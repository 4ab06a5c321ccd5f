package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * The connections view's socket parser: one socket of `ss -tni`/`ss -uni` output (its first
 * line: state, Recv-Q, Send-Q, local and peer address; its counters on any line) into a
 * ConnectionInfo. CaseDispatcher case 3 is a reference to parseSocket.
 */
public final class AddressParser {
    /** The protocols the view shows. */
    public static final Set<String> protocols = Set.of("tcp", "tcp6", "udp", "udp6");

    /** Protocols that get the "6" suffix for an IPv6 host. */
    public static final Set<String> dualStackProtocols = Set.of("tcp", "udp");

    public static final Pattern sentBytesPattern = Pattern.compile("bytes_sent:(\\d+)");
    public static final Pattern receivedBytesPattern = Pattern.compile("bytes_received:(\\d+)");
    public static final Pattern sentSegmentsPattern = Pattern.compile("segs_out:(\\d+)");
    public static final Pattern receivedSegmentsPattern = Pattern.compile("segs_in:(\\d+)");

    private AddressParser() {}

    /** The host without an IPv6 zone ("%wlan0") and an IPv4-mapped address as plain IPv4. */
    public static String normalizeHost(String host) {
        String plain = StringsKt.substringBefore(host.trim(), '%', host.trim()).toLowerCase(java.util.Locale.ROOT);
        return plain.startsWith("::ffff:") && plain.indexOf('.') > 0 ? plain.substring(7) : plain;
    }

    /** A numeric address or a host name. */
    public static boolean isValidHost(String host) {
        return !host.isEmpty() && host.matches("[0-9a-z.:-]+");
    }

    /** The counter the pattern finds in the text; 0 when there is none. */
    public static long extractCount(Pattern pattern, String text) {
        Matcher matcher = pattern.matcher(text);
        return matcher.find() ? Long.parseLong(matcher.group(1)) : 0L;
    }

    public static ConnectionInfo parseSocket(ParseRequest param) {
            // Returns a ConnectionInfo, or null in any of these cases: no non-blank line,
            // fewer than five columns in the first line, no usable endpoint, a blank host, or
            // a protocol filtered out below.
            ParseRequest request = param;
            ConnectionInfo connection = null;
            Iterable lines = StringsKt.lines(request.text);
            ArrayList nonBlankLines = new ArrayList<>();
            for (Object line : lines) {
                if (!StringsKt.isBlank((String) line)) {
                    nonBlankLines.add(line);
                }
            }
            if (!nonBlankLines.isEmpty()) {
                String firstLine = StringsKt.trim((CharSequence) CollectionsKt.first((List) nonBlankLines)).toString();
                // Columns read are 0 for state, 1 for the receive queue, 2 for the send queue
                // and 4 for the address. Column 3 is never read.
                List columns = new Regex("\\s+").split(firstLine, 0);
                if (columns.size() >= 5) {
                    String state = (String) CollectionsKt.getOrNull(columns, 0);
                    String address = "";
                    if (state == null) {
                        state = "";
                    }
                    String recvText = (String) CollectionsKt.getOrNull(columns, 1);
                    Long parsedRecv;
                    long sendQueue;
                    long recvQueue;
                    // A missing or non-numeric queue value becomes 0 instead of rejecting the
                    // line.
                    if (recvText != null && (parsedRecv = StringsKt.toLongOrNull(recvText, 10)) != null) {
                        recvQueue = parsedRecv;
                        sendQueue = 0L;
                    } else {
                        sendQueue = 0L;
                        recvQueue = 0L;
                    }
                    String sendText = (String) CollectionsKt.getOrNull(columns, 2);
                    if (sendText != null) {
                        Long parsedSend = StringsKt.toLongOrNull(sendText, 10);
                        if (parsedSend != null) {
                            sendQueue = parsedSend;
                        }
                    }
                    String addressText = (String) CollectionsKt.getOrNull(columns, 4);
                    if (addressText != null) {
                        address = addressText;
                    }
                    Integer zero = 0;
                    HostPort endpoint;
                    // A blank or wildcard address, meaning "*", "*:*" or anything ending in
                    // ":*", becomes host "*" with port 0.
                    if (!StringsKt.isBlank(address) && !address.equals("*") && !address.equals("*:*")
                            && !address.endsWith(":*")) {
                        if (StringsKt.startsWith(address, "[", false)) {
                            // Bracketed IPv6 address, optionally followed by a port
                            int closing = address.indexOf(']');
                            // An unclosed bracket gives no endpoint. Example: "[::1]:443"
                            // gives port 443, while "[::1]" gives port 0 through the "0"
                            // default.
                            if (closing > 0) {
                                String host = normalizeHost(address.substring(1, closing));
                                Integer port = StringsKt.toIntOrNull(
                                        StringsKt.substringAfter(address, "]:", "0"));
                                Integer portOrZero = port != null ? port.intValue() : 0;
                                endpoint = new HostPort(host, portOrZero);
                            } else {
                                endpoint = null;
                            }
                        } else {
                            int colon = address.lastIndexOf(':');
                            // With no colon, or only a leading one, the whole text is the host
                            // with port 0, provided it passes isValidHost.
                            if (colon <= 0) {
                                String host = normalizeHost(address);
                                if (isValidHost(host)) {
                                    endpoint = new HostPort(host, zero);
                                } else {
                                    endpoint = null;
                                }
                            } else {
                                String host = normalizeHost(address.substring(0, colon));
                                String portText = address.substring(colon + 1);
                                if (StringsKt.toIntOrNull(portText) != null) {
                                    Integer port = Integer.parseInt(portText);
                                    endpoint = new HostPort(host, port);
                                } else if (isValidHost(normalizeHost(address))) {
                                    String wholeHost = normalizeHost(address);
                                    endpoint = new HostPort(wholeHost, zero);
                                } else {
                                    endpoint = null;
                                }
                            }
                        }
                    } else {
                        endpoint = new HostPort("*", zero);
                    }
                    if (endpoint != null) {
                        Object port = endpoint.port;
                        Object host = endpoint.host;
                        if (!StringsKt.isBlank((CharSequence) host)) {
                            String protocol = request.protocol;
                            String hostText = (String) host;
                            // A colon in the host marks an IPv6 address
                            if (hostText.indexOf(':') >= 0 && dualStackProtocols.contains(protocol)
                                    && !protocol.endsWith("6")) {
                                // Example: "tcp" with host "::1" becomes "tcp6" when "tcp" is
                                // in dualStackProtocols.
                                protocol = protocol.concat("6");
                            }
                            // The protocol must be in protocols. UDP entries
                            // additionally need a non-zero port and a host other than "*".
                            if (protocols.contains(protocol)
                                    && (!StringsKt.startsWith(protocol, "udp", false)
                                    || ((Number) port).intValue() != 0 && !Intrinsics.areEqual(host, "*"))) {
                                // Counters may appear on any line, so all non-blank lines are
                                // joined with spaces before matching.
                                String joined = String.join(" ", nonBlankLines);
                                long sentBytes = extractCount(sentBytesPattern, joined);
                                long receivedBytes = extractCount(receivedBytesPattern, joined);
                                long sentSegments = extractCount(sentSegmentsPattern, joined);
                                long receivedSegments = extractCount(receivedSegmentsPattern, joined);
                                // Without byte counts, estimate them from segment counts
                                if (sentBytes <= 0L) {
                                    if (sentSegments > 0L) {
                                        // Estimate of 1460 bytes per segment. Example: 10
                                        // segments give 14600 bytes. With no segments either,
                                        // the count stays 0.
                                        sentBytes = sentSegments * 1460L;
                                    } else {
                                        sentBytes = 0L;
                                    }
                                }
                                if (receivedBytes <= 0L) {
                                    if (receivedSegments > 0L) {
                                        receivedBytes = receivedSegments * 1460L;
                                    } else {
                                        receivedBytes = 0L;
                                    }
                                }
                                int portNumber = ((Number) port).intValue();
                                int charSum = 0;
                                for (int i = 0; i < hostText.length(); i++) {
                                    charSum += hostText.charAt(i);
                                }
                                // Keeps the seed in 40..259, and the same host always gets the
                                // same seed. Example: "ab" sums 97 + 98 = 195, and 195 % 220 +
                                // 40 = 235.
                                int colorSeed = charSum % 220 + 40;
                                connection = new ConnectionInfo(protocol, state, hostText, portNumber, colorSeed,
                                        recvQueue, sendQueue, sentBytes, receivedBytes);
                            }
                        }
                    }
                }
            }
            return connection;
    }
}
