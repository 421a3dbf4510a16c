#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, phase generate-sources) after maven-dependency-plugin
# copied the AARs (transitive ones too) to target/aar/main/*.aar and target/aar/test/*.aar.
#   android-resources.sh <basedir> <build-dir> <app-package> [own-R-packages, colon-separated]
# 1. installs aapt + framework-res.apk if missing (install-android-tools.sh)
# 2. extracts each AAR; its classes.jar (+ libs/*.jar) is unzipped into target/classes
#    (compile/runtime AARs) or target/test-classes (test-only AARs), where javac, kotlinc
#    and surefire all see it
# 3. copies each AAR's res/ and rewrites aapt2-only syntax that aapt (v1) rejects
# 4. aapt package: R.java for the app package and every AAR package (--extra-packages),
#    and a binary resources apk
# 5. writes com/android/tools/test_config.properties so Robolectric loads that apk
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$2; PKG=$3; OWN=${4:-}
mkdir -p "$OUT"; OUT=$(cd "$OUT" && pwd)
bash "$BASE/scripts/install-android-tools.sh"

FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
GEN=$OUT/generated-sources/r
APK=$OUT/android/resources.ap_
STAMP=$OUT/android/.stamp
X=$OUT/aar/x               # one extracted folder per AAR
mkdir -p "$OUT/android" "$X"

# ---- extract AARs, unzip their classes into the class output dirs (once per AAR) ----
extract() {  # $1 = folder of *.aar, $2 = class output dir
  [ -d "$1" ] || return 0
  mkdir -p "$2/META-INF/aar-stamps"
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    name=$(basename "$aar" .aar); d=$X/$name
    if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
      rm -rf "$d"; mkdir -p "$d"
      # exit code 11 = "a listed name matched nothing" (an AAR without libs/ or res/): fine
      unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$d" 2>/dev/null || [ $? -eq 11 ]
      touch "$d/.done"
    fi
    stamp=$2/META-INF/aar-stamps/$name
    if [ ! -f "$stamp" ] || [ "$d/.done" -nt "$stamp" ]; then
      for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -qo "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]
      done
      touch "$stamp"
    fi
  done
}
# ---- jetify: AARs built against android.support get their references rewritten to androidx
# (the jetifier copied to target/jetifier by maven-dependency-plugin; scripts/Jetify.java) ----
JETIFY=(com.google.dagger.dagger-android-support)
for n in "${JETIFY[@]}"; do
  for aar in "$OUT"/aar/main/"$n"-*.aar; do
    [ -f "$aar" ] || continue
    stamp=$OUT/aar/jetified/$(basename "$aar")
    [ -f "$stamp" ] && [ ! "$aar" -nt "$stamp" ] && continue
    mkdir -p "$OUT/aar/jetified"
    java -cp "$OUT/jetifier/*" "$BASE/scripts/Jetify.java" "$aar" "$aar.jetified" >/dev/null 2>&1 \
      || { echo "jetifier failed on $aar" >&2; exit 1; }
    mv "$aar.jetified" "$aar"; touch "$stamp"
  done
done
extract "$OUT/aar/main" "$OUT/classes"
extract "$OUT/aar/test" "$OUT/test-classes"

# ---- resources: skip aapt when nothing changed since the last run ----
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -d "$GEN" ] \
   && [ -z "$(find "$MANIFEST" "$APP_RES" "$OUT/aar/main" "$BASE/scripts" -newer "$STAMP" -print -quit 2>/dev/null)" ]; then
  exit 0
fi

LIBRES=$OUT/aar/res
rm -rf "$LIBRES"; mkdir -p "$LIBRES"
S_ARGS=(-S "$APP_RES")     # first -S wins on a clash: app before libraries
PKGS=(); TRIM=()
IFS=: read -ra OWN_PKGS <<< "$OWN"
for p in "${OWN_PKGS[@]}"; do [ -n "$p" ] && PKGS+=("$p"); done
for aar in "$OUT"/aar/main/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar); d=$X/$name
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  # an R class for the library's package, unless its R.txt exists and is empty (no code uses it)
  if [ -n "$p" ] && [ "$p" != "$PKG" ] && { [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; }; then
    PKGS+=("$p"); if [ -f "$d/R.txt" ]; then TRIM+=("$p=$d/R.txt"); fi
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$LIBRES/$name"
    # rewrite what aapt2 accepts and aapt (v1) rejects:
    #  <id name="x"/>                          -> <item name="x" type="id"/>
    #  <attr format="float" name="android:x"/> -> <attr name="android:x"/>  (no redefinition of framework attrs)
    #  "@id/x" in layouts etc. (forward refs)   -> "@+id/x"
    find "$LIBRES/$name" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s#<id\s+name="([^"]*)"\s*/>#<item name="$1" type="id"/>#g;
        s#<attr\s+format="[^"]*"\s+name="(android:[^"]*)"\s*/>#<attr name="$1"/>#g;
        s#<attr\s+name="(android:[^"]*)"\s+format="[^"]*"\s*/>#<attr name="$1"/>#g;' {} +
    find "$LIBRES/$name" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's#"\@id/#"\@+id/#g' {} +
    S_ARGS+=(-S "$LIBRES/$name")
  fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$MANIFEST" "${S_ARGS[@]}" -I "$FW" \
  -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$APK"
# a library's R keeps only the symbols of its R.txt; no javadoc
python3 "$BASE/scripts/trim-r.py" "$GEN" "$PKG:$OWN" "${TRIM[@]}"

# ---- Robolectric (binary resources mode) reads this from the test classpath ----
CFG=$OUT/generated-test-resources/robolectric/com/android/tools
mkdir -p "$CFG"
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$PKG
PROPS
touch "$STAMP"
