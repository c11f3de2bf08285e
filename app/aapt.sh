#!/bin/bash
# Makes R (for the app and each library with resources) into $4/src and the resource package
# that Robolectric loads, $4/resources.ap_, with the test config that points Robolectric at it.
# $1: src/main (AndroidManifest.xml, res), $2: the unpacked AARs, $3: framework-res.apk,
# $5: Robolectric's android-all jar (the ids of the framework attributes framework-res lacks).
set -e
main=$1; aars=$2; framework=$3; target=$4
mkdir -p "$target/src" "$main/res"
overlays=()
while read -r dir; do overlays+=(-S "$dir"); done < "$aars/res-dirs"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${overlays[@]}" -I "$framework" \
  --extra-packages "$(cat "$aars/packages")" -J "$target/src" -F "$target/resources.ap_"
python3 "$(dirname "$0")/fix-r.py" "$target/src" "$aars/dropped-attrs" "$5"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.draleto.accessapp.prod
PROPS
