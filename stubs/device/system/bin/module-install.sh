# Stand-in (sourced by the root managers' stand-in commands magisk, ksud and apd): stages the module
# zip "$zip" for the next boot as the root managers do: its content goes to
# /data/adb/modules_update/<id> of the device folder ($DEVICE_ROOT), and an installed module of
# the same id gets an "update" marker. The real managers also run the zip's install scripts.
[ -f "$zip" ] || { echo "! zip not found: $zip" >&2; exit 1; }
id=$(unzip -p "$zip" module.prop 2>/dev/null | sed -n 's/^id=//p' | tr -d '\r')
[ -n "$id" ] || { echo "! not a module zip: no id in module.prop" >&2; exit 1; }
echo "- Installing $id"
rm -rf "$DEVICE_ROOT/data/adb/modules_update/$id"
mkdir -p "$DEVICE_ROOT/data/adb/modules_update/$id"
unzip -o -q "$zip" -d "$DEVICE_ROOT/data/adb/modules_update/$id" || exit 1
if [ -d "$DEVICE_ROOT/data/adb/modules/$id" ]; then : > "$DEVICE_ROOT/data/adb/modules/$id/update"; fi
echo "- Done: reboot to apply"
