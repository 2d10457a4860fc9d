#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources): build-res.sh <basedir> <target dir> <aars dir> <test-scope aars dir>
# 1) unzips each aar copied by maven-dependency-plugin; puts each aar's classes.jar (+ libs/*.jar) into target/classes (so they are on compile + test classpaths)
# 2) runs aapt: R.java for the app and every library package (same ids), plus the binary resources apk
# 3) writes com/android/tools/test_config.properties for Robolectric
set -euo pipefail
BASE=$1 T=$2 AARS=$3 TEST_AARS=${4:-}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FRAMEWORK ] || { echo "need: apt-get install -y aapt android-framework-res" >&2; exit 1; }
GEN=$T/generated-sources/r CFG=$T/generated-test-resources/robolectric/com/android/tools
rm -rf "$GEN"; mkdir -p "$GEN" "$T/classes" "$CFG"
RES=() PKGS=()
for a in "$AARS"/*.aar; do
  d=${a%.aar}/
  [ "$d" -nt "$a" ] || { rm -rf "$d"; unzip -qo "$a" -d "$d"
    # aapt2-only syntax that Debian's aapt (aapt1) rejects: <id name=".."/> and re-declared formats of android: attrs
    [ -d "$d"res ] && find "$d"res -path '*/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' {} +
    touch "$d"; }
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d"res ] && [ -n "$(ls -A "$d"res)" ]; then
    RES+=(-S "$d"res)
    PKGS+=("$(grep -o 'package="[^"]*"' "$d"AndroidManifest.xml | head -1 | cut -d'"' -f2)")
  fi
done
rm -rf "$T/classes/META-INF"
# test-scope aars (e.g. androidx.test:monitor, needed by Robolectric): classes only, onto the test classpath
mkdir -p "$T/test-classes"
for a in "$TEST_AARS"/*.aar; do
  [ -f "$a" ] && unzip -p "$a" classes.jar > "$T/test-aar-classes.jar" && unzip -qo "$T/test-aar-classes.jar" -d "$T/test-classes"
done
rm -rf "$T/test-classes/META-INF"
rm -f "$T/test-aar-classes.jar"
# aapt1 rejects forward references to ids (@id/x before @+id/x), which aapt2 allows: declare every referenced id
mkdir -p "$T/ids-res/values"
{ echo '<resources>'
  { grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$BASE/src/main/res" "$AARS"/*/res --include='*.xml' || true; } | sed 's#.*id/##' | sort -u \
    | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$T/ids-res/values/ids.xml"
RES+=(-S "$T/ids-res")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd:)
# -S: first dir wins, later ones are overlays (--auto-add-overlay adds what only they define);
# --extra-packages: one R.java per library package, all with the app's ids; -F: the binary resources apk for Robolectric
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -S "$BASE/src/main/res" "${RES[@]}" \
  ${ASSETS[@]+"${ASSETS[@]}"} -I $FRAMEWORK -J "$GEN" --extra-packages "$EXTRA" -F "$T/resources.apk"
cat > "$CFG/test_config.properties" <<CFGEOF
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.apk
android_custom_package=$(grep -o 'package="[^"]*"' "$BASE/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
CFGEOF
