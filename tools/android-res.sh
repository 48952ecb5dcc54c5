#!/usr/bin/env bash
# Android resource step of the app module (exec-maven-plugin, generate-sources).
#  - stages app res/ and every AAR's res/ with the rewrites Debian's aapt v1 needs (tools/fix_aar_res.py)
#  - aapt package -> target/android/app.ap_ + R.txt + the app's R.java; tools/gen_r.py -> one small R.java per AAR package
#  - unzips test-scope AARs (androidx.test:monitor, ...) into target/test-classes
# usage: android-res.sh APP_MAIN_DIR (holding res/, AndroidManifest.xml, assets/) APP_TARGETDIR FRAMEWORK_RES_APK UNPACKED_AARS_DIR
set -euo pipefail
BASE=$1; T=$2; FW=$3; AARS=$4
TOOLS=$(cd "$(dirname "$0")" && pwd)
OUT=$T/android; GEN=$T/generated-sources/aapt
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT/res" "$OUT/assets" "$GEN" "$T/test-classes"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }
[ -d "$AARS" ] || { echo "$AARS missing: build the android-libs module first (mvn from the root)" >&2; exit 1; }
pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

# test AARs: classes only
for f in "$T"/aar-files/test/*.aar; do
  [ -f "$f" ] && python3 -c '
import sys, zipfile, io
z = zipfile.ZipFile(sys.argv[1])
for n in z.namelist():
    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
        zipfile.ZipFile(io.BytesIO(z.read(n))).extractall(sys.argv[2])' "$f" "$T/test-classes"
done

# app res first (highest precedence: aapt takes the first -S that has a resource), then the libraries
python3 "$TOOLS/fix_aar_res.py" "$BASE/res" "$OUT/res/app" --max-api "${AAPT_MAX_API:-30}"
# aapt v1 knows no 'navigation' resource type: move res/navigation*/ to res/xml*/ and alias R.navigation below
NAVS=""
for nd in "$OUT"/res/app/navigation*; do
  [ -d "$nd" ] || continue
  xd=$(dirname "$nd")/xml${nd##*/navigation}; mkdir -p "$xd"
  for f in "$nd"/*.xml; do n=$(basename "$f" .xml); [ -e "$xd/$n.xml" ] && { echo "xml/$n clashes with navigation/$n" >&2; exit 1; }; mv "$f" "$xd/"; NAVS="$NAVS $n"; done
  rmdir "$nd"
done
[ -n "$NAVS" ] && grep -rl '@navigation/' "$OUT/res/app" | xargs -r sed -i 's#@navigation/#@xml/#g'

S=(-S "$OUT/res/app"); RARGS=()
for d in "$AARS"/*/; do
  d=${d%/}; n=$(basename "$d")
  if [ -d "$d/res" ]; then python3 "$TOOLS/fix_aar_res.py" "$d/res" "$OUT/res/$n" --max-api "${AAPT_MAX_API:-30}"; [ -d "$OUT/res/$n" ] && S+=(-S "$OUT/res/$n"); fi
  RARGS+=("$(pkg_of "$d/AndroidManifest.xml")" "$d/R.txt")
done

cp "$BASE/AndroidManifest.xml" "$OUT/AndroidManifest.xml"
# the libraries' assets (e.g. libphonenumber's metadata), then the app's own (copied last, so they win)
for a in "$AARS"/*/assets; do [ -d "$a" ] && cp -r "$a/." "$OUT/assets/"; done
[ -d "$BASE/assets" ] && cp -r "$BASE/assets/." "$OUT/assets/"
aapt package -f -m --auto-add-overlay \
  -M "$OUT/AndroidManifest.xml" "${S[@]}" -A "$OUT/assets" \
  -I "$FW" -J "$GEN" -F "$OUT/app.ap_" --output-text-symbols "$OUT"
python3 "$TOOLS/gen_r.py" "$OUT/R.txt" "$GEN" "${RARGS[@]}"
if [ -n "$NAVS" ]; then   # R.navigation.<graph> = R.xml.<graph>
  APP_PKG=$(pkg_of "$OUT/AndroidManifest.xml"); APP_R=$GEN/${APP_PKG//.//}/R.java
  CLS="    public static final class navigation {"; for n in $NAVS; do CLS="$CLS public static final int $n = xml.$n;"; done; CLS="$CLS }"
  python3 - "$APP_R" "$CLS" <<'PY'
import sys; p, cls = sys.argv[1], sys.argv[2]
t = open(p).read(); i = t.rstrip().rfind('}'); open(p, 'w').write(t[:i] + cls + '\n}\n')
PY
fi
echo "android-res: $(( ${#S[@]} / 2 )) res dirs, $(( ${#RARGS[@]} / 2 )) AAR packages -> $OUT/app.ap_"
