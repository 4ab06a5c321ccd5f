/*
 * Immutable record of a log entry's timestamp, level and message with value-based equality and a
 * readable toString.
 */
package unnamed;

public final class LogLine {
    public final String timestamp;
    public final String level;
    public final String message;

    public LogLine(String timestamp, String level, String message) {
        this.timestamp = timestamp;
        this.level = level;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogLine)) {
            return false;
        }
        LogLine logLine = (LogLine) obj;
        // All three fields are compared with equals, so a null field throws NullPointerException
        // here and in hashCode.
        return this.timestamp.equals(logLine.timestamp) && this.level.equals(logLine.level) && this.message.equals(logLine.message);
    }

    @Override
    public final int hashCode() {
        // Same as ((timestamp * 31) + level) * 31 + message, the usual field-by-field 31 mix in
        // declared order.
        return this.message.hashCode() + (this.timestamp.hashCode() * 31 + this.level.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextAndHashUtils.concatFive("LogLine(ts=", this.timestamp, ", level=", this.level, ", msg=");
        return TextAndHashUtils.appendTwoStrings(builder, this.message, ")");
    }
}
