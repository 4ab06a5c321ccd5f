/*
 * Lets a LayoutInflater create fragment-related views: a FragmentView tag becomes a FragmentView
 * bound to fragmentManager, and a "fragment" tag is resolved to a class and checked before any
 * fragment lookup. Every other tag name returns null, leaving creation to the inflater's own path.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class FragmentInflaterFactory implements LayoutInflater.Factory2 {
   public final kn0 fragmentManager;

   public FragmentInflaterFactory(kn0 fragmentManager) {
      this.fragmentManager = fragmentManager;
   }

   @Override
   public final View onCreateView(String name, Context context, AttributeSet attrs) {
      return this.onCreateView((View)null, name, context, attrs);
   }

   @Override
   public final View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
      if (!FragmentView.class.getName().equals(name)) {
         if (!"fragment".equals(name)) {
            return null;
         }

         // The plain "class" attribute wins; the styled attribute at index 0 is read only when it
         // is absent.
         String className = attrs.getAttributeValue((String)null, "class");
         TypedArray styled = context.obtainStyledAttributes(attrs, FragmentStyleables.ATTRS);
         if (className == null) {
            className = styled.getString(0);
         }

         int resourceId = styled.getResourceId(1, -1);
         String tag = styled.getString(2);
         // recycle comes after all three reads, since a TypedArray must not be used once recycled.
         styled.recycle();
         if (className == null) {
            return null;
         }

         ClassLoader classLoader = context.getClassLoader();
         boolean isFragment = false;
         try {
            // Lets the compiler accept the catch below.
            if (false) {
               throw (ClassNotFoundException)null;
            }

            // Classes that cannot be loaded and classes that do not extend FragmentBase both
            // return null.
            isFragment = FragmentBase.class.isAssignableFrom(in0.b(classLoader, className));
         } catch (ClassNotFoundException e) {
            // Unknown classes are not inflated here.
         }

         if (!isFragment) {
            return null;
         }

         int parentId;
         if (parent != null) {
            parentId = parent.getId();
         } else {
            parentId = 0;
         }

         // With no parent, parentId is 0, so this check throws only when a parent has id -1 and
         // neither an id nor a tag is set.
         if (parentId == -1 && resourceId == -1 && tag == null) {
            throw new IllegalArgumentException(attrs.getPositionDescription() + ": Must specify unique android:id, android:tag, or have a parent with an id for " + className);
         }

         if (resourceId != -1) {
            this.fragmentManager.g();
         }

         // With a tag, the g list of fragmentManager.c_2 is scanned from its end and then the
         // values of its h map; the first non-null entry ends in Assertions.abort.
         if (tag != null) {
            a7 store = this.fragmentManager.c_2;
            ArrayList added = (ArrayList)store.g;

            for (int index = added.size() - 1; index >= 0; --index) {
               if (added.get(index) != null) {
                  Assertions.abort();
                  return null;
               }
            }

            for (Object active : ((HashMap)store.h).values()) {
               if (active == null) {
                  continue;
               }

               Assertions.abort();
               return null;
            }
         }

         if (parentId != -1) {
            this.fragmentManager.g();
         }

         in0 factory = this.fragmentManager.t;
         context.getClassLoader();
         factory.a(className);
         throw null;
      } else {
         return new FragmentView(context, attrs, this.fragmentManager);
      }
   }
}
