package unnamed;

/**
 * Zero-argument action that writes a fixed value into one state holder, chosen by caseIndex. Every
 * branch returns UnitResult.instance.
 */
public final class StateSetter implements ActionSupplier {
    public final int caseIndex;
    public final StateHolder state;

    public StateSetter(StateHolder mutableState, int i) {
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 15 flip the stored Boolean. For them, the holder must already hold a
        // non-null Boolean, or the cast or unboxing throws. Cases 4, 6, 10, 11 and 14 store null,
        // so a toggle case on that holder afterwards would throw.
        switch (this.caseIndex) {
            case 0:
                StateHolder mutableState = this.state;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return UnitResult.instance;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return UnitResult.instance;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return UnitResult.instance;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return UnitResult.instance;
            case 4:
                this.state.setValue(null);
                return UnitResult.instance;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return UnitResult.instance;
            case 6:
                this.state.setValue(null);
                return UnitResult.instance;
            case 7:
                this.state.setValue(Boolean.FALSE);
                return UnitResult.instance;
            case 8:
                this.state.setValue(Boolean.TRUE);
                return UnitResult.instance;
            case 9:
                this.state.setValue(Boolean.FALSE);
                return UnitResult.instance;
            case 10:
                this.state.setValue(null);
                return UnitResult.instance;
            case 11:
                this.state.setValue(null);
                return UnitResult.instance;
            case 12:
                this.state.setValue(Boolean.TRUE);
                return UnitResult.instance;
            case 13:
                this.state.setValue(Boolean.FALSE);
                return UnitResult.instance;
            case 14:
                this.state.setValue(null);
                return UnitResult.instance;
            case 15:
                StateHolder mutableState2 = this.state;
                mutableState2.setValue(Boolean.valueOf(!((Boolean) mutableState2.getValue()).booleanValue()));
                return UnitResult.instance;
            // Cases 16 to 28 store strings. Several indices share a value, for example 17 and 18
            // both store "tcp", so changing one case leaves its twin as it is.
            case 16:
                this.state.setValue("");
                return UnitResult.instance;
            case 17:
                this.state.setValue("tcp");
                return UnitResult.instance;
            case 18:
                this.state.setValue("tcp");
                return UnitResult.instance;
            case 19:
                this.state.setValue("tcp_udp");
                return UnitResult.instance;
            case 20:
                this.state.setValue("tcp_udp");
                return UnitResult.instance;
            case 21:
                this.state.setValue("t2s");
                return UnitResult.instance;
            case 22:
                this.state.setValue("t2s");
                return UnitResult.instance;
            case 23:
                this.state.setValue("transparent");
                return UnitResult.instance;
            case 24:
                this.state.setValue("transparent");
                return UnitResult.instance;
            case 25:
                this.state.setValue("balance");
                return UnitResult.instance;
            case 26:
                this.state.setValue("priority");
                return UnitResult.instance;
            case 27:
                this.state.setValue("auto");
                return UnitResult.instance;
            case 28:
                this.state.setValue("manual");
                return UnitResult.instance;
            // Any other index, negative ones included, stores "auto", the same value as case 27.
            default:
                this.state.setValue("auto");
                return UnitResult.instance;
        }
    }
}
