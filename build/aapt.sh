#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources): bash build/aapt.sh <basedir> <build dir>
# 1. unpacks every AAR that dependency:copy-dependencies put in target/aars,
#    and extracts its classes.jar (+ libs/*.jar) into target/classes (=> on compile & test class path);
# 2. runs aapt v1 over the app's res + each AAR's res, generating R.java for the app package and
#    (--extra-packages) for every library package, and the binary resource table target/resources.ap_;
# 3. writes com/android/tools/test_config.properties so that Robolectric loads those resources;
# 4. copies src/main/java to target/generated-sources/app (the build's source root), leaving out each
#    file that README.md lists as "- `src/main/java/...`" (the files kept out of the build).
set -euo pipefail
B=$1; T=$2; AA=$3
APP_SRC=$T/generated-sources/app
rm -rf "$APP_SRC"; mkdir -p "$APP_SRC"
cp -r "$B/src/main/java/." "$APP_SRC/"
grep -oE '^- `src/main/java/[^`]+`' "$B/README.md" | sed -E 's#^- `src/main/java/(.*)`#\1#' | while read -r f; do
  rm -rf "$APP_SRC/$f"
done
FW=/usr/share/android-framework-res/framework-res.apk
# Debian's framework-res.apk is API 29. AndroidX >= core 1.7 refers to newer framework resources
# (android:attr/lStar, @android:color/system_*...). Build a small extra "android" package (id 0x01)
# with every android.R.{attr,color,...} of android-all (API 35) that API 29 lacks, at its real id.
SUPP=$T/fw-supplement
if [ ! -f "$SUPP/android-supplement.apk" ]; then
  mkdir -p "$SUPP/res/values"
  aapt dump resources "$FW" | sed -n 's/^ *spec resource 0x[0-9a-f]* android:\([a-z]*\/[^:]*\):.*/\1/p' | sort -u > "$SUPP/have.txt"
  { echo '<resources>'
    for t in attr color dimen string integer bool style id drawable; do
      javap -constants -cp "$AA" "android.R\$$t" | sed -n 's/.* static final int \([A-Za-z0-9_]*\) = \(-\?[0-9]*\);/\1 \2/p' |
      while read -r n v; do
        r=$n; [ "$t" = style ] && r=${n//_/.}
        grep -qxF "$t/$r" "$SUPP/have.txt" && continue
        case $t in
          attr) echo "<attr name=\"$r\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";;
          color|drawable) echo "<$t name=\"$r\">#00000000</$t>";;
          dimen) echo "<dimen name=\"$r\">0dp</dimen>";;
          string) echo "<string name=\"$r\">x</string>";;
          integer) echo "<integer name=\"$r\">0</integer>";;
          bool) echo "<bool name=\"$r\">false</bool>";;
          style) echo "<style name=\"$r\"/>";;
          id) echo "<item type=\"id\" name=\"$r\"/>";;
        esac
        printf '<public type="%s" name="%s" id="0x%08x"/>\n' "$t" "$r" "$v"
      done
    done
    echo '</resources>'; } > "$SUPP/res/values/supplement.xml"
  echo '<manifest package="android"/>' > "$SUPP/AndroidManifest.xml"
  aapt package -f -x -M "$SUPP/AndroidManifest.xml" -S "$SUPP/res" -F "$SUPP/android-supplement.apk"
fi
X=$T/aar; GEN=$T/generated-sources/r
rm -rf "$X" "$GEN"; mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes/com/android/tools"
RES=(); PKGS=()
for a in "$T"/aars/*.aar; do
  d=$X/$(basename "$a" .aar); mkdir -p "$d"
  unzip -qo "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$T/classes"; fi
  done
  PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  # aapt v1 lacks two aapt2-isms found in AAR values: <id name=".."/> and format= on android: attrs
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e '/<attr [^>]*name="android:/s/ format="[^"]*"//' \
    -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # aapt2's <macro name="m">value</macro> (material >= 1.7): inline every @macro/m, drop the macros
  grep -rhoE '<macro name="[^"]+">[^<]*</macro>' "$d/res" \
    | sed -E 's#<macro name="([^"]+)">([^<]*)</macro>#s|@macro/\1\\b|\2|g#' > "$d/macros.sed" || true
  if [ -s "$d/macros.sed" ]; then
    echo '/<macro name=/d' >> "$d/macros.sed"
    find "$d/res" -name '*.xml' -exec sed -i -f "$d/macros.sed" {} +
  fi
  # aapt v1 rejects @id/x used before the @+id/x that makes it: declare all such ids up front
  mkdir -p "$d/res/values"
  { echo '<resources>'
    comm -23 <(grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$d/res" | sed 's#@+id/##' | sort -u || true) \
             <(grep -rhoE '<item [^>]*type="id"[^>]*>' "$d/res" | sed -E 's/.*name="([^"]+)".*/\1/' | sort -u || true) \
      | sed 's#.*#<item type="id" name="&"/>#'
    echo '</resources>'; } > "$d/res/values/zz_ids.xml"
  RES+=(-S "$d/res")
done
# SmartRefreshLayout's classes refer to the support library: point them at AndroidX
python3 "$B/build/jetify.py" "$T/classes/com/scwang"
# the in-tree TextBanner sources read their own R (me.ixrotia.textbanner.R)
PKGS+=(me.ixrotia.textbanner)
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
ASSETS=(); if [ -d "$B/src/main/assets" ]; then ASSETS=(-A "$B/src/main/assets"); fi
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES[@]}" "${ASSETS[@]}" \
  -I "$FW" -I "$SUPP/android-supplement.apk" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" \
  -J "$GEN" -F "$T/resources.ap_" 2> "$T/aapt.log" || { grep -v 'ResourceType W' "$T/aapt.log" >&2; exit 1; }
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
P
rm -rf "$T/aars"   # copy-dependencies never deletes: start from a fresh copy next time (no stale versions)
