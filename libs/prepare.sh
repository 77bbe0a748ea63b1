#!/usr/bin/env bash
# Unpacks the served AARs (copied to target/aar by the pom): their classes.jar and libs/*.jar into
# target/classes (this module's jar), and their res/ into target/res/<aar>, rewritten where Debian's aapt
# (v1, API 29 framework) can't read it. target/res-packages.txt lists "<aar> <package>" for each res folder.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf classes res unpacked res-packages.txt
mkdir -p classes res unpacked
for aar in aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=unpacked/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d classes; fi
  done
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "res/$name"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    echo "$name $pkg" >> res-packages.txt
  fi
done
python3 ../fix-res.py res /usr/share/android-framework-res/framework-res.apk
