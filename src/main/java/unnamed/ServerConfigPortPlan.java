/*
 * Immutable value holding one server's name and raw config text, the port detected in that config,
 * a flag for applying the port to the server, an optional conflicting server name and an optional
 * replacement port. Equality, hashing and the text form all cover these six fields.
 */
package unnamed;

public final class ServerConfigPortPlan {
    public final String serverName;
    public final String originalConfig;
    public final int detectedPort;
    public final boolean applyPortToServer;
    public final String conflictServerName;
    public final Integer replacementPort;

    public ServerConfigPortPlan(String serverName, String originalConfig, int detectedPort, boolean applyPortToServer, String conflictServerName, Integer replacementPort) {
        // Name and config must be non-null, since getClass on null throws a NullPointerException;
        // the last two fields may be null.
        serverName.getClass();
        originalConfig.getClass();
        this.serverName = serverName;
        this.originalConfig = originalConfig;
        this.detectedPort = detectedPort;
        this.applyPortToServer = applyPortToServer;
        this.conflictServerName = conflictServerName;
        this.replacementPort = replacementPort;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerConfigPortPlan)) {
            return false;
        }
        ServerConfigPortPlan other = (ServerConfigPortPlan) obj;
        if (!StringUtils2.areEqual(this.serverName, other.serverName)) {
            return false;
        }
        if (!StringUtils2.areEqual(this.originalConfig, other.originalConfig)) {
            return false;
        }
        if (this.detectedPort != other.detectedPort) {
            return false;
        }
        if (this.applyPortToServer != other.applyPortToServer) {
            return false;
        }
        if (!StringUtils2.areEqual(this.conflictServerName, other.conflictServerName) || !StringUtils2.areEqual(this.replacementPort, other.replacementPort)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Fields are folded in declaration order with multiplier 31, so reordering these steps
        // changes every hash value.
        int nameHash = HashCombiner.addString(this.serverName.hashCode() * 31, 31, this.originalConfig);
        int flagHash = HashCombiner.addBoolean(TextAndHashUtils.hashInt(this.detectedPort, nameHash, 31), 31, this.applyPortToServer);
        String conflict = this.conflictServerName;
        // A null conflict name or replacement port adds 0. A null replacementPort therefore hashes
        // like a replacementPort of 0, because Integer 0 hashes to 0, though equals still tells
        // the two apart.
        int conflictHash = (flagHash + (conflict == null ? 0 : conflict.hashCode())) * 31;
        Integer replacement = this.replacementPort;
        return conflictHash + (replacement == null ? 0 : replacement.hashCode());
    }

    public String toString() {
        String name = this.serverName;
        String config = this.originalConfig;
        int port = this.detectedPort;
        boolean applyPort = this.applyPortToServer;
        String conflict = this.conflictServerName;
        Integer replacement = this.replacementPort;
        // Prints the fields in declaration order. For example, serverName a and detectedPort 443
        // with no conflict ends in "conflictServerName=null, replacementPort=null)".
        StringBuilder builder = TextAndHashUtils.concatFive("ServerConfigPortPlan(serverName=", name, ", originalConfig=", config, ", detectedPort=");
        builder.append(port);
        builder.append(", applyPortToServer=");
        builder.append(applyPort);
        builder.append(", conflictServerName=");
        builder.append(conflict);
        builder.append(", replacementPort=");
        builder.append(replacement);
        builder.append(")");
        return builder.toString();
    }
}
