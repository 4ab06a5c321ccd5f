package unnamed;

import com.android.zdtd.service.R;

/**
 * Composable content lambdas for several screens, selected by {@link #classId}.
 */
public final class ScreenContentLambda implements ho0 {
   public final int classId;

   /**
    * No range check is done. Any int is accepted, and values outside 0..28 select the default
    * branch in f.
    */
   public ScreenContentLambda(int i) {
      this.classId = i;
   }

   /**
    * Content for case 28, a title and a description stacked in one node. It has the same shape as
    * case 23, except that the first lm argument is 6.0 instead of 8.0 and both texts come from
    * string resources.
    */
   private final Object renderNoProfilesState(cz scope, zo0 composer, int changed) {
      scope.getClass();
      if(composer.T(changed & 1, (changed & 17) != 16)) {
         cj1 paddedModifier = cs.h0(cj2.f(zi1.a, 1.0F), 14.0F);
         bz measurePolicy = zy.a(new lm(6.0F, new c(1)), p4.s, composer, 6);
         // Long.hashCode folds the 64-bit value into an int as (int)(v ^ (v >>> 32)). For v =
         // 0x100000002 the result is 1 ^ 2 = 3. It is boxed below and stored under m20.f.
         int keyHash = Long.hashCode(composer.T);
         bx1 localMap = composer.m();
         // The modifier is materialized before f0() and applied last, after the measure policy,
         // local map and key hash.
         cj1 materialized = jc1.M(composer, paddedModifier);
         n20.c_2.getClass();
         g30 factory = m20.b;
         // Emits the column node, creating it while inserting or reusing it otherwise
         composer.f0();
         if(composer.S) {
            composer.l(factory);
         } else {
            composer.p0();
         }

         // These five updates run after the insert/reuse branch on both paths. A reused node
         // therefore still receives the current measure policy, local map, key hash and modifier.
         av1.y(m20.e, composer, measurePolicy);
         av1.y(m20.d, composer, localMap);
         Integer keyHashValue = keyHash;
         av1.y(m20.f, composer, keyHashValue);
         av1.x(composer, m20.g);
         av1.y(m20.c, composer, materialized);
         mu2.b(yx1.L(R.string.tun2socks_no_profiles_title, composer), null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
         String text = yx1.L(R.string.tun2socks_no_profiles_desc, composer);
         dv2 style = ((c03) composer.k(e03.a)).l;
         mu2.b(text, null, my.b(0.65F, ((qy) composer.k(sy.a)).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
         // q(true) is reached only on the path that called f0(), after both texts are emitted. The
         // skip path calls neither.
         composer.q(true);
      } else {
         composer.W();
      }

      // The same p03.a is returned whether content was emitted or skipped.
      return p03.a;
   }

   @Override
   public final Object f(Object p0, Object p1, Object p2) {
      // classId is fixed at construction, so an instance always takes the same branch. Ids outside
      // 0..28, including negative ones, fall through to the default branch, which renders
      // action_delete just as cases 2 and 16 do.
      int param = this.classId;
      zi1 modifier = zi1.a;
      p03 unit = p03.a;
      switch(param) {
         case 0: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            // p2 is unboxed from Integer. A null argument throws NullPointerException and a
            // non-Integer throws ClassCastException, in either case before any content is emitted.
            int changed = (Integer)p2;
            // Calling getClass() on it throws NullPointerException when p0 is null, even though
            // this branch uses it for nothing else.
            it.getClass();
            // This guard is false only when bit 16 of changed is set and bit 1 is clear. For
            // example, changed = 16 gives false, while 17 or 0 give true. Every branch repeats
            // this test, and when it fails it calls W() and emits no content.
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               pu0.a(ny0.H(), null, null, 0L, composer, 48, 12);
               mu2.b(k0.y(6.0F, R.string.singbox_profile_add_server, composer, composer, modifier), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 1: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.singbox_import_action, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 2: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.action_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 3: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 4: {
            b21 it = (b21)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               ev1.e(composer, cj2.h(modifier, 12.0F));
            } else {
               composer.W();
            }

            return unit;
         }
         // This renders the same content as case 4. The two ids are separate branches, so editing
         // one leaves the other unchanged.
         case 5: {
            b21 it = (b21)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               ev1.e(composer, cj2.h(modifier, 12.0F));
            } else {
               composer.W();
            }

            return unit;
         }
         case 6: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.common_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 7: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.common_create, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 8: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 9: {
            cz it = (cz)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               cj1 paddedModifier = cs.h0(modifier, 16.0F);
               // This is the only column in this class that uses f93.c_2 instead of a new lm
               // instance, and it passes 0 rather than 6 as the last argument.
               bz measurePolicy = zy.a(f93.c_2, p4.s, composer, 0);
               int keyHash = Long.hashCode(composer.T);
               bx1 localMap = composer.m();
               cj1 materialized = jc1.M(composer, paddedModifier);
               n20.c_2.getClass();
               g30 factory = m20.b;
               composer.f0();
               if(composer.S) {
                  composer.l(factory);
               } else {
                  composer.p0();
               }

               av1.y(m20.e, composer, measurePolicy);
               av1.y(m20.d, composer, localMap);
               Integer keyHashValue = keyHash;
               av1.y(m20.f, composer, keyHashValue);
               av1.x(composer, m20.g);
               av1.y(m20.c, composer, materialized);
               String title = yx1.L(R.string.support_title, composer);
               om2 typographyLocal = e03.a;
               dv2 titleStyle = ((c03) composer.k(typographyLocal)).g;
               mu2.b(title, null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
               // k0.f is handed both the subtitle resource and the modifier here, whereas the
               // title above is read directly with yx1.L.
               String subtitle = k0.f(6.0F, R.string.support_subtitle, composer, composer, modifier);
               dv2 subtitleStyle = ((c03) composer.k(typographyLocal)).k;
               mu2.b(subtitle, null, my.b(0.75F, ((qy) composer.k(sy.a)).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 131066);
               composer.q(true);
            } else {
               composer.W();
            }

            return unit;
         }
         case 10: {
            b21 it = (b21)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               pv.h(cj2.f(modifier, 1.0F), u92.a(18.0F), null, null, p8.Y, composer, 24582, 12);
            } else {
               composer.W();
            }

            return unit;
         }
         case 11: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.support_open, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         // Cases 11, 12 and 13 render identical support_open text. Each has to be edited on its
         // own to stay in step.
         case 12: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.support_open, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 13: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.support_open, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 14: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               pu0.a(xm.O(), null, null, 0L, composer, 48, 12);
               mu2.b(k0.y(6.0F, R.string.action_edit, composer, composer, modifier), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 15: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               pu0.a(sp.C(), null, null, 0L, composer, 48, 12);
               mu2.b(k0.y(6.0F, R.string.action_delete, composer, composer, modifier), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 16: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               // Cases 2, 16 and the default branch all render action_delete text alone. Case 15
               // shows the same string with an icon in front.
               mu2.b(yx1.L(R.string.action_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 17: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 18: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               // pv.j is a static field shared by all instances. Once it is set it is never
               // rebuilt, so edits to the path below take effect only while pv.j is still null, at
               // first use in the process.
               uu0 icon = pv.j;
               // Builds the "open in new" icon once and caches it
               if(icon == null) {
                  // The path below consists of two subpaths, each ended by b(). Both are added
                  // together at the tu0.a call with the single fill built next.
                  tu0 builder = new tu0("Filled.OpenInNew", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                  int vectorDefault = j13.a;
                  dl2 fill = new dl2(my.b);
                  er0 path = new er0(1);
                  path.i(19.0F, 19.0F);
                  path.e(5.0F);
                  path.m(5.0F);
                  path.f(7.0F);
                  path.m(3.0F);
                  path.e(5.0F);
                  path.d(-1.11F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                  path.n(14.0F);
                  path.d(0.0F, 1.1F, 0.89F, 2.0F, 2.0F, 2.0F);
                  path.f(14.0F);
                  path.d(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.n(-7.0F);
                  path.f(-2.0F);
                  path.n(7.0F);
                  path.b();
                  path.i(14.0F, 3.0F);
                  path.n(2.0F);
                  path.f(3.59F);
                  path.h(-9.83F, 9.83F);
                  path.h(1.41F, 1.41F);
                  path.g(19.0F, 6.41F);
                  path.m(10.0F);
                  path.f(2.0F);
                  path.m(3.0F);
                  path.f(-7.0F);
                  path.b();
                  // Both subpaths share the fill created above, so they are drawn in one color.
                  tu0.a(builder, path.a, fill);
                  icon = builder.b();
                  pv.j = icon;
               }

               pu0.a(icon, null, null, 0L, composer, 48, 12);
               mu2.b(k0.y(6.0F, R.string.tor_bridge_open_bot, composer, composer, modifier), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 19: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.tor_bridge_paste, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 20: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.common_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 21: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.common_save, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 22: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               pu0.a(ny0.H(), null, null, 0L, composer, 48, 12);
               mu2.b(k0.y(6.0F, R.string.tor_bridge_create, composer, composer, modifier), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 23: {
            cz it = (cz)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               cj1 paddedModifier = cs.h0(cj2.f(modifier, 1.0F), 14.0F);
               bz measurePolicy = zy.a(new lm(8.0F, new c(1)), p4.s, composer, 6);
               int keyHash = Long.hashCode(composer.T);
               bx1 localMap = composer.m();
               cj1 materialized = jc1.M(composer, paddedModifier);
               n20.c_2.getClass();
               g30 factory = m20.b;
               composer.f0();
               if(composer.S) {
                  composer.l(factory);
               } else {
                  composer.p0();
               }

               av1.y(m20.e, composer, measurePolicy);
               av1.y(m20.d, composer, localMap);
               Integer keyHashValue = keyHash;
               av1.y(m20.f, composer, keyHashValue);
               av1.x(composer, m20.g);
               av1.y(m20.c, composer, materialized);
               om2 typographyLocal = e03.a;
               dv2 titleStyle = ((c03) composer.k(typographyLocal)).g;
               // The title here is a literal rather than a string resource, so it reads the same
               // in every locale. Its flag argument is 1572870, unlike the 1572864 used with the
               // resource-based titles.
               mu2.b("tun2socks", null, 0L, 0L, rm0.j, null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131006);
               // The hint uses style l and the title uses style g, both read from the same
               // typography local.
               String hint = yx1.L(R.string.tun2socks_program_hint, composer);
               dv2 hintStyle = ((c03) composer.k(typographyLocal)).l;
               mu2.b(hint, null, my.b(0.65F, ((qy) composer.k(sy.a)).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle, composer, 0, 0, 131066);
               composer.q(true);
            } else {
               composer.W();
            }

            return unit;
         }
         case 24: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.action_create, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 25: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.action_cancel, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 26: {
            cz it = (cz)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               cj1 paddedModifier = cs.h0(cj2.f(modifier, 1.0F), 16.0F);
               // Unlike cases 9, 23 and 28, this node is built with fa2.a and p4.q. The children
               // below are placed with a 12.0 gap.
               ga2 rowPolicy = fa2.a(new lm(12.0F, new c(1)), p4.q, composer, 54);
               int keyHash = Long.hashCode(composer.T);
               bx1 localMap = composer.m();
               cj1 materialized = jc1.M(composer, paddedModifier);
               n20.c_2.getClass();
               g30 factory = m20.b;
               composer.f0();
               if(composer.S) {
                  composer.l(factory);
               } else {
                  composer.p0();
               }

               av1.y(m20.e, composer, rowPolicy);
               av1.y(m20.d, composer, localMap);
               Integer keyHashValue = keyHash;
               av1.y(m20.f, composer, keyHashValue);
               av1.x(composer, m20.g);
               av1.y(m20.c, composer, materialized);
               m42.a(cj2.h(cj2.p(modifier, 22.0F), 22.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
               mu2.b(yx1.L(R.string.common_loading, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
               composer.q(true);
            } else {
               composer.W();
            }

            return unit;
         }
         case 27: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               pu0.a(ny0.H(), null, null, 0L, composer, 48, 12);
               mu2.b(k0.y(6.0F, R.string.action_add, composer, composer, modifier), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
         case 28:
            // The casts happen here, so a wrong argument type fails before renderNoProfilesState
            // runs.
            return this.renderNoProfilesState((cz)p0, (zo0)p1, (Integer)p2);
         default: {
            ha2 it = (ha2)p0;
            zo0 composer = (zo0)p1;
            int changed = (Integer)p2;
            it.getClass();
            if(composer.T(changed & 1, (changed & 17) != 16)) {
               mu2.b(yx1.L(R.string.action_delete, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.W();
            }

            return unit;
         }
      }
   }
}
