/*
 * Flattens a back-stack record into arrays and scalar fields so it can travel through a Parcel,
 * and rebuilds the same fields from a Parcel. The record constructor copies each op of record.a
 * into six int slots plus two state ordinals, then copies the record's scalar settings.
 * writeToParcel and the Parcel constructor must keep the same field order, because Parcel values
 * are read back by position, not by name.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackState implements Parcelable {
   public static final Parcelable.Creator<BackStackState> CREATOR = new BackStackStateCreator(2);
   public final int[] opCodes;
   public final ArrayList names;
   public final int[] oldStates;
   public final int[] newStates;
   public final int transition;
   public final String breadCrumbTitle;
   public final int breadCrumbTitleRes;
   public final int breadCrumbShortTitleRes;
   public final CharSequence breadCrumbTitleText;
   public final int breadCrumbShortTitleResId;
   public final CharSequence breadCrumbShortTitleText;
   public final ArrayList sharedElementSourceNames;
   public final ArrayList sharedElementTargetNames;
   public final boolean reorderingAllowed;

   /**
    * Requires record.g to be true; otherwise Assertions.fail is called with "Not on back stack"
    * before any list is built. A record with no ops yields empty arrays.
    */
   public BackStackState(co record) {
      int count = record.a.size();
      this.opCodes = new int[count * 6];
      if (!record.g) {
         Assertions.fail("Not on back stack");
         throw null;
      } else {
         this.names = new ArrayList(count);
         this.oldStates = new int[count];
         this.newStates = new int[count];
         int position = 0;

         // Each op takes six consecutive slots in opCodes.
         for(int index = 0; index < count; ++index) {
            pn0 op = (pn0)record.a.get(index);
            // position advances by six per op, so op 0 fills slots 0 to 5 and op 2 fills slots 12
            // to 17, in the order a, b as 1 or 0, c, d, e, f.
            int next = position + 1;
            this.opCodes[position] = op.a;
            // names gets one entry per op, so its size equals the op count.
            this.names.add((Object)null);
            int[] codes = this.opCodes;
            position = next + 1;
            codes[next] = op.b ? 1 : 0;
            next = position + 1;
            codes[position] = op.c;
            position = next + 1;
            codes[next] = op.d;
            next = position + 1;
            codes[position] = op.e;
            position = next + 1;
            codes[next] = op.f;
            // States are stored as enum ordinals, so reordering the constants of the g or h enum
            // changes how stored values are read back.
            this.oldStates[index] = op.g.ordinal();
            this.newStates[index] = op.h.ordinal();
         }

         this.transition = record.f;
         this.breadCrumbTitle = record.h;
         this.breadCrumbTitleRes = record.q;
         this.breadCrumbShortTitleRes = record.i;
         this.breadCrumbTitleText = record.j;
         this.breadCrumbShortTitleResId = record.k;
         this.breadCrumbShortTitleText = record.l;
         this.sharedElementSourceNames = record.m;
         this.sharedElementTargetNames = record.n;
         this.reorderingAllowed = record.o;
      }
   }

   /**
    * Reads in exactly the order writeToParcel writes; adding or moving a field on one side without
    * the other shifts every later read.
    */
   public BackStackState(Parcel parcel) {
      this.opCodes = parcel.createIntArray();
      this.names = parcel.createStringArrayList();
      this.oldStates = parcel.createIntArray();
      this.newStates = parcel.createIntArray();
      this.transition = parcel.readInt();
      this.breadCrumbTitle = parcel.readString();
      this.breadCrumbTitleRes = parcel.readInt();
      this.breadCrumbShortTitleRes = parcel.readInt();
      // CharSequence fields go through TextUtils so text that is not a plain String still
      // round-trips, matching TextUtils.writeToParcel below.
      this.breadCrumbTitleText = (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
      this.breadCrumbShortTitleResId = parcel.readInt();
      this.breadCrumbShortTitleText = (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
      this.sharedElementSourceNames = parcel.createStringArrayList();
      this.sharedElementTargetNames = parcel.createStringArrayList();
      boolean allowed;
      // Any nonzero int is read as true, matching the 1 or 0 written by writeToParcel.
      if (parcel.readInt() != 0) {
         allowed = true;
      } else {
         allowed = false;
      }

      this.reorderingAllowed = allowed;
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel holds no file descriptors.
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      parcel.writeIntArray(this.opCodes);
      parcel.writeStringList(this.names);
      parcel.writeIntArray(this.oldStates);
      parcel.writeIntArray(this.newStates);
      parcel.writeInt(this.transition);
      parcel.writeString(this.breadCrumbTitle);
      parcel.writeInt(this.breadCrumbTitleRes);
      parcel.writeInt(this.breadCrumbShortTitleRes);
      TextUtils.writeToParcel(this.breadCrumbTitleText, parcel, 0);
      parcel.writeInt(this.breadCrumbShortTitleResId);
      TextUtils.writeToParcel(this.breadCrumbShortTitleText, parcel, 0);
      parcel.writeStringList(this.sharedElementSourceNames);
      parcel.writeStringList(this.sharedElementTargetNames);
      parcel.writeInt(this.reorderingAllowed ? 1 : 0);
   }
}
