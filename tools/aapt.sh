#!/bin/bash
# Unpacks the AARs. Makes R (the app's package and each AAR's) and target/resources.ap_ with Debian's aapt,
# and writes the test_config.properties that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
root=$(pwd)
# Maven puts no AAR on a class path: unpack each one, its classes into the build's output
# (androidx.test:monitor's into the tests'), its res/ to aapt below.
for f in target/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  [ -d "target/aar/$name" ] && continue
  mkdir -p "target/aar/$name" && (cd "target/aar/$name" && jar xf "$root/$f")
  out=target/classes
  [ "$name" = monitor ] && out=target/test-classes
  [ -f "target/aar/$name/classes.jar" ] && mkdir -p "$out" && (cd "$out" && jar xf "$root/target/aar/$name/classes.jar")
done
args=()
packages=()
for aar in target/aar/*/; do
  name=$(basename "$aar")
  [ "$name" = monitor ] && continue
  if [ -d "$aar/res" ]; then
    # aapt1 rejects aapt2's <id name="x"/>.
    grep -rl '<id name=' "$aar/res" | xargs -r sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g'
    args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p target/generated-sources/r
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r -F target/resources.ap_ \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
mkdir -p target/test-config/com/android/tools
cat > target/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$root/src/main/assets
android_resource_apk=$root/target/resources.ap_
android_custom_package=com.dalnora.pack
PROPS
