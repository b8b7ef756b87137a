#!/usr/bin/env bash
# Unpacks each aar of target/aars into target/aar/<name>, then packages the manifest and every res/ (the app's and the unpacked aars') with Debian's aapt into target/resources.apk,
# writes R.java for the app's packages and each library package into the staged sources, and tells Robolectric where they are.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
main=${APP_MAIN:-$root/src/main}
fw=/usr/share/android-framework-res/framework-res.apk
staged=$target/staged-src
# aapt v1 reads neither <id name=".."/>, nor a format on an android: attr, nor an attr named twice in one declare-styleable (aapt2 accepts them)
fix_values() {
  python3 - "$1" <<'PY'
import glob, re, sys
for f in glob.glob(sys.argv[1] + '/res/values*/*.xml'):
    s = open(f, encoding='utf-8').read()
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    def dedup(m):
        seen = set()
        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"(?:\s*/>|[^/]*?>.*?</attr>)', one, m.group(0), flags=re.S)
    t = re.sub(r'<declare-styleable.*?</declare-styleable>', dedup, t, flags=re.S)
    if t != s:
        open(f, 'w', encoding='utf-8').write(t)
PY
}
for aar in "$target"/aars/*.aar; do
  dir=$target/aar/$(basename "$aar" .aar)
  [ -d "$dir" ] || (mkdir -p "$dir" && cd "$dir" && jar xf "$aar" && fix_values "$dir")
done
libs=() packages=(com.torvifen.mc.core com.torvifen.fidelity.ilchiostro)
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && libs+=(-S "$aar/res")
  if [ -f "$aar/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && [ -d "$aar/res" ] && packages+=("$pkg")
  fi
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
mkdir -p "$staged"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${libs[@]}" \
  -I "$fw" -J "$staged" -F "$target/resources.apk" --extra-packages "$extra"
props=$target/test-classes/com/android/tools
mkdir -p "$props"
cat > "$props/test_config.properties" <<PROPS
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.torvifen.fidelity
PROPS
