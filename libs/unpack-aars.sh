#!/bin/bash
# Unpacks each AAR under $1/aars (resources made readable for the aapt of $2, framework-res.apk): its classes (and libs/*.jar) into $1/classes, the rest under
# $1/aar/<name>; writes $1/aar/res-dirs (aapt -S arguments) and $1/aar/packages (--extra-packages).
set -e
target=$1
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
: > "$target/aar/res-dirs"
packages=()
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' || [ $? -eq 11 ]; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then echo "$dir/res" >> "$target/aar/res-dirs"; fi
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
python3 "$(dirname "$0")/fix-res.py" "$target/aar" "$2"
(IFS=:; echo "${packages[*]}") > "$target/aar/packages"
