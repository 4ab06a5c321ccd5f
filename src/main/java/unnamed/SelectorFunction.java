package unnamed;

import android.content.pm.ApplicationInfo;

import java.util.List;

/**
 * Each _argcount value is a separate one-argument function; any value not listed falls to the
 * default, which returns event.a.
 */
public final class SelectorFunction implements co0 {
    public final int _argcount;

    public SelectorFunction(int i) {
        this._argcount = i;
    }

    @Override
    public final Object i(Object obj) {
        int i = this._argcount;
        p03 unit = p03.a;
        switch(i) {
            case 0:
                ze2 receiver = (ze2)obj;
                cj1 modifier = a2.a;
                return unit;
            case 1:
                ((String)obj).getClass();
                return unit;
            case 2:
                String str = (String)obj;
                return HashCombiner.l(str, str);
            case 3:
                String str2 = (String)obj;
                str2.getClass();
                // True only for non-empty strings for which ho2.U is false for both "#" and ";".
                return Boolean.valueOf(str2.length() > 0 && !ho2.U(str2, "#", false) && !ho2.U(str2, ";", false));
            case 4:
                return Boolean.valueOf(!((oe)obj instanceof mv1));
            case 5:
                String str3 = (String)obj;
                str3.getClass();
                // True when ho2.U holds for "#" or for "//".
                return Boolean.valueOf(ho2.U(str3, "#", false) || ho2.U(str3, "//", false));
            case 6:
                String str4 = ((ApplicationInfo)obj).packageName;
                str4.getClass();
                return Boolean.valueOf(!ao2.h0(str4));
            case 7:
                AppEntry entry = (AppEntry)obj;
                entry.getClass();
                // The "sel:" and "all:" prefixes keep keys for the same entry distinct between the
                // two lists.
                return TextAndHashUtils.concatPair("sel:", entry.a);
            case 8:
                ((AppEntry)obj).getClass();
                return "app_selected";
            case 9:
                AppEntry entry2 = (AppEntry)obj;
                entry2.getClass();
                return TextAndHashUtils.concatPair("all:", entry2.a);
            case 10:
                ((AppEntry)obj).getClass();
                return "app_available";
            case 11:
                AppEntry entry3 = (AppEntry)obj;
                entry3.getClass();
                return entry3.a;
            case 12:
                AppEntry entry4 = (AppEntry)obj;
                entry4.getClass();
                return entry4.c;
            case 13:
                AppEntry entry5 = (AppEntry)obj;
                entry5.getClass();
                return entry5.d;
            case 14:
                String str5 = (String)obj;
                return HashCombiner.l(str5, str5);
            case 15:
                String str6 = (String)obj;
                str6.getClass();
                return Boolean.valueOf(str6.length() > 0);
            case 16:
                // Cases 16 and 17 negate; Integer.MIN_VALUE negates to itself.
                return Integer.valueOf(-((Integer)obj).intValue());
            case 17:
                return Integer.valueOf(-((Integer)obj).intValue());
            case 18:
                Registry registry = (Registry)obj;
                registry.getClass();
                ProgramIdBase initialState = (ProgramIdBase)registry.c();
                Marker marker = Marker.a;
                // Depths: the marker state is 0, ProgramIdLevelOne is 1, ProgramIdLevelTwo is 2.
                // Any other state calls c.p() and returns null, so no transition is built.
                boolean initialIsRoot = ny0.x(initialState, marker);
                v40 transform = null;
                // Depth of each state decides the slide direction.
                int initialDepth;
                if (initialIsRoot) {
                    initialDepth = 0;
                } else if (initialState instanceof ProgramIdLevelOne) {
                    initialDepth = 1;
                } else {
                    if (!(initialState instanceof ProgramIdLevelTwo)) {
                        c.p();
                        return transform;
                    }
                    initialDepth = 2;
                }
                ProgramIdBase targetState = (ProgramIdBase)registry.a();
                int targetDepth;
                if (ny0.x(targetState, marker)) {
                    targetDepth = 0;
                } else if (targetState instanceof ProgramIdLevelOne) {
                    targetDepth = 1;
                } else {
                    if (!(targetState instanceof ProgramIdLevelTwo)) {
                        c.p();
                        return transform;
                    }
                    targetDepth = 2;
                }
                boolean backwards;
                // Moving to a shallower depth, e.g. 2 to 1, sets backwards; equal depths count as
                // forward.
                if (initialDepth > targetDepth) {
                    backwards = true;
                } else {
                    backwards = false;
                }
                // Enter and exit use the same specs, ny0.f0(160, ...) and ny0.f0(220, ...); only
                // the jl first argument (0 or 1) and the dh0 second argument differ.
                jh0 enterBase = eh0.d(ny0.f0(160, 0, null, 6), 2);
                mz2 enterSlideSpec = ny0.f0(220, 0, null, 6);
                jl enterOffset = new jl(0, backwards);
                dh0 enterSlide = new dh0(enterOffset, 0);
                jh0 enter = enterBase.a(new jh0(new ny2(null, new fj2(enterSlide, enterSlideSpec), null, null, null, 125)));
                di0 exitBase = eh0.e(ny0.f0(160, 0, null, 6), 2);
                mz2 exitSlideSpec = ny0.f0(220, 0, null, 6);
                jl exitOffset = new jl(1, backwards);
                dh0 exitSlide = new dh0(exitOffset, 2);
                di0 exit = exitBase.a(new di0(new ny2(null, new fj2(exitSlide, exitSlideSpec), null, null, null, 125)));
                transform = new v40(enter, exit);
                transform.d = pz2.l(2);
                return transform;
            case 19:
                Program program = (Program)obj;
                program.getClass();
                return program.a;
            case 20:
                ((Program)obj).getClass();
                return "program_card";
            case 21:
                List list = (List)obj;
                list.getClass();
                // Builds the row key from each program's a joined with "|", so the key changes
                // when a row's members or their order change.
                return ListUtils.H0(list, "|", null, null, new SelectorFunction(24), 30);
            case 22:
                ((List)obj).getClass();
                return "program_card_row";
            case 23:
                Program program2 = (Program)obj;
                program2.getClass();
                return program2.a;
            case 24:
                Program program3 = (Program)obj;
                program3.getClass();
                return program3.a;
            case 25:
                Program program4 = (Program)obj;
                program4.getClass();
                return program4.a;
            case 26:
                ((Program)obj).getClass();
                return "program_card";
            case 27:
                List list2 = (List)obj;
                list2.getClass();
                // Same row key as case 21, using SelectorFunction(23) to read each program's a.
                return ListUtils.H0(list2, "|", null, null, new SelectorFunction(23), 30);
            case 28:
                ((List)obj).getClass();
                return "program_card_row";
            default:
                Event event = (Event)obj;
                event.getClass();
                return event.a;
        }
    }
}
