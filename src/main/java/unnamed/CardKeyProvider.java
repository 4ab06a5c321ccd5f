/*
 * Maps a list position to a fixed string key chosen by kind. The argument is read as a Number, and
 * the item at that index is fetched and cast. The key for the kind is then returned. Kind 3 and
 * any other value use the default branch, which expects String items.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CardKeyProvider implements Function1 {
    public final int kind;
    public final List items;

    public CardKeyProvider(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each item is only cast to its card type; the key is fixed per card kind.
        switch (this.kind) {
            case 0:
                // A non-Number argument fails the cast, and an out-of-range index throws from get
                // before any key is returned.
                YamlListBlock group = (YamlListBlock) this.items.get(((Number) obj).intValue());
                return "mihomo_group_card";
            case 1:
                MihomoProviderBlock provider = (MihomoProviderBlock) this.items.get(((Number) obj).intValue());
                return "mihomo_provider_card";
            case 2:
                YamlListBlock proxy = (YamlListBlock) this.items.get(((Number) obj).intValue());
                return "mihomo_proxy_card";
            default:
                String rule = (String) this.items.get(((Number) obj).intValue());
                return "mihomo_rule_card";
        }
    }
}
