/*
 * Value holder for one program: its id, a nullable name, an enabled flag, a nullable type and its
 * profiles, with equals, hashCode and toString based on those fields. withEnabled produces a
 * changed copy for toggling.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Program {
    public final String programId;
    public final String programName;
    public final boolean enabled;
    public final String type;
    public final List<Profile> profiles;

    public Program(String programId, String programName, boolean enabled, String type, List<Profile> profiles) {
        this.programId = programId;
        this.programName = programName;
        this.enabled = enabled;
        this.type = type;
        this.profiles = profiles;
    }

    /**
     * Copies every field except enabled. The new Program holds the same profiles list object, so
     * changes to that list show in both.
     */
    public static Program withEnabled(Program program, boolean enabled) {
        String programId = program.programId;
        String programName = program.programName;
        String type = program.type;
        List profiles = program.profiles;
        return new Program(programId, programName, enabled, type, profiles);
    }

    public final String getProgramId() {
        return this.programId;
    }

    public final String getProgramName() {
        return this.programName;
    }

    public final List<Profile> getProfiles() {
        return this.profiles;
    }

    public final String getType() {
        return this.type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Program) {
                Program other = (Program) obj;
                // programId and profiles are compared with equals directly, so a null programId
                // throws NullPointerException; programName and type go through the null-safe
                // Intrinsics.areEqual.
                if (this.programId.equals(other.programId) && Intrinsics.areEqual(this.programName, other.programName) && this.enabled == other.enabled && Intrinsics.areEqual(this.type, other.type) && this.profiles.equals(other.profiles)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order with a multiplier of 31, and a null name or type adds 0. It
        // uses the same fields as equals, so equal programs hash equally.
        int hash = this.programId.hashCode() * 31;
        String name = this.programName;
        int hashCode2 = ((hash + (name == null ? 0 : name.hashCode())) * 31 + Boolean.hashCode(this.enabled)) * 31;
        String typeName = this.type;
        int hash2 = (hashCode2 + (typeName != null ? typeName.hashCode() : 0)) * 31;
        return this.profiles.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        // Produces, for example, Program(id=p1, name=null, enabled=true, type=null, profiles=[]).
        return TextAndHashUtils.concatFive("Program(id=", this.programId, ", name=", this.programName, ", enabled=").append(this.enabled).append(", type=").append(this.type).append(", profiles=").append(this.profiles).append(")").toString();
    }

}
