#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, phase generate-sources):
# unpacks the AAR dependencies that copy-dependencies placed under target/aars, puts their classes
# on the class path (target/classes, or target/test-classes for test-only AARs), and compiles the
# app's resources together with the AARs' resources with Debian's aapt, which writes R.java for the
# app and every library package and the binary resources (.ap_) that Robolectric loads; the app's
# assets directory, if given and present, goes into the .ap_ too.
# Usage: prepare-android.sh <target dir> <manifest> <res dir> <framework-res.apk> <app package> [<assets dir>]
set -euo pipefail
target=$1 manifest=$2 res=$3 framework=$4 package=$5 assets=${6:-}
unpacked=$target/aars/unpacked
mkdir -p "$unpacked" "$target/classes" "$target/test-classes" "$target/generated-sources/r"

unpack() { # <aar> <dir> <classes dir>
  local aar=$1 dir=$2 classes=$3
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
    touch "$dir/.done"
  fi
}

res_args=() packages=()
while IFS= read -r aar; do
  rel=${aar#"$target/aars/main/"}
  dir=$unpacked/${rel%.aar}
  unpack "$aar" "$dir" "$target/classes"
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  if [ -f "$dir/AndroidManifest.xml" ] && [ -f "$dir/classes.jar" ]; then
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done < <(find "$target/aars/main" -name '*.aar' 2>/dev/null | sort)

while IFS= read -r aar; do
  rel=${aar#"$target/aars/test/"}
  [ -f "$target/aars/main/$rel" ] && continue
  unpack "$aar" "$unpacked/test/${rel%.aar}" "$target/test-classes"
done < <(find "$target/aars/test" -name '*.aar' 2>/dev/null | sort)

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$res"
asset_args=()
if [ -n "$assets" ] && [ -d "$assets" ]; then asset_args=(-A "$assets"); fi
aapt package -f -m --auto-add-overlay -M "$manifest" -S "$res" "${res_args[@]}" "${asset_args[@]}" \
  -I "$framework" --extra-packages "$extra" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$manifest
android_resource_apk=$target/resources.ap_
android_custom_package=$package
PROPS
