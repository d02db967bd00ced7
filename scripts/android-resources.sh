#!/bin/bash
# Build step run by the pom (generate-sources): puts the classes of every unpacked AAR on the class path,
# runs Debian's aapt over src/main/res and the AARs' res (R for the app, its auth SDK and each library,
# and the resource APK), and writes the test_config.properties that Robolectric's resource mode reads.
# Usage: android-resources.sh <project dir> <build dir> <framework-res.apk>
set -e
BASE=$1; BUILD=$2; FRAMEWORK=$3
AARS=$BUILD/aars; CLASSES=$BUILD/classes; GEN=$BUILD/generated-sources/r
mkdir -p "$CLASSES" "$GEN" "$BUILD/test-config/com/android/tools"
RES=(); PKGS=com.pelmelix.majorcstm.sdk.auth
for aar in "$BUILD"/aar-files/*.aar; do
  d="$AARS/$(basename "$aar" .aar)"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$aar" -d "$d"; fi
done
for d in "$AARS"/*/; do
  for jar in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$jar" ] || continue
    stamp="$CLASSES/.$(basename "$d")-$(basename "$jar").unpacked"
    if [ ! -f "$stamp" ] || [ "$jar" -nt "$stamp" ]; then
      unzip -qo "$jar" -d "$CLASSES" && touch "$stamp"
    fi
  done
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    # Debian's aapt 10 rejects <id name=".."/> in values; write it as <item type="id" .../>.
    find "$d"res -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' {} +
    RES+=(-S "${d}res")
    PKGS="$PKGS:$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d"AndroidManifest.xml | head -1)"
  fi
done
rm -f "$CLASSES/module-info.class"; rm -rf "$GEN"/*
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" --extra-packages "$PKGS" -F "$BUILD/resources.ap_"
cat > "$BUILD/test-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$BUILD/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=com.quarivel.truckposition
PROPS
