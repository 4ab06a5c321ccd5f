/*
 * Wraps a tile service so that its root helper's token read can be passed wherever a no-argument
 * String supplier is expected.
 */
package unnamed;

import com.android.zdtd.service.tile.ZdtdTileService;

import kotlin.jvm.functions.Function0;

/** Values the tile service supplies, chosen by kind: 2 the daemon's API token through its root shell. */
public final class ServiceCallbacks implements Function0<String> {
   public final int kind;
   public final ZdtdTileService service;

   public ServiceCallbacks(int kind, ZdtdTileService service) {
      this.kind = kind;
      this.service = service;
   }

   @Override
   public final String invoke() {
      // Every call reads the token again through the service's root field; nothing is cached here.
      return this.service.root.readToken();
   }
}
