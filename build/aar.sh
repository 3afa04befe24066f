#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources), in the project folder.
# 1. The AARs that maven-dependency-plugin copied to target/aar/<name>.aar are unpacked into
#    target/aar/<name>/; their classes.jar (and libs/*.jar) into target/classes, which javac reads.
# 2. Debian's aapt makes R for the app and for each library package whose resources it merges, and
#    packs the resources into target/resources.ap_, which Robolectric loads (test_config.properties).
set -euo pipefail
framework=${1:-/usr/share/android-framework-res/framework-res.apk}
target=$PWD/target
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"

res_args=(-S src/main/res)
packages=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name/"
  stamp="$target/aar/.$name.unpacked"
  [ -d "$dir" ] || (mkdir -p "$dir" && cd "$dir" && jar xf "$aar")
  case "$name" in monitor|espresso-idling-resource) continue ;; esac   # test-only: surefire adds them
  if [ ! -e "$stamp" ]; then
    for jar in "$dir"classes.jar "$dir"libs/*.jar; do
      [ -f "$jar" ] || continue
      (cd "$target/classes" && jar xf "$jar" && rm -rf META-INF)
    done
    touch "$stamp"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" --extra-packages "$extra"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.solvovan.grirms_autoparts
EOT
