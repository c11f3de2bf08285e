#!/bin/bash
# Makes R (for the app and each library with resources) into $4/src and the resource package
# that Robolectric loads, $4/resources.ap_, with the test config that points Robolectric at it.
# $1: src/main (AndroidManifest.xml, res), $2: the unpacked AARs, $3: framework-res.apk.
set -e
main=$1; aars=$2; framework=$3; target=$4
mkdir -p "$target/src" "$main/res"
overlays=()
while read -r dir; do overlays+=(-S "$dir"); done < "$aars/res-dirs"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${overlays[@]}" -I "$framework" \
  --extra-packages "$(cat "$aars/packages")" -J "$target/src" -F "$target/resources.ap_"
config="$target/test-classes/com/android/tools"
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.draleto.accessapp.prod
PROPS
