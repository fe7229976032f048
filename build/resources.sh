#!/bin/sh
# Unpacks the Android libraries (AARs) copied by Maven, puts their classes on the class path and
# links all resources with Debian's aapt2 into target/resources.ap_ and the R classes.
set -e
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res $T/generated-sources/r
mkdir -p $T/aar $T/res $T/classes $T/generated-sources/r
packages=""
libs=""
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d $T/classes
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o $T/res/$name.zip
    libs="$libs -R $T/res/$name.zip"
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages="$packages${packages:+:}$pkg"
  fi
done
aapt2 compile --dir src/main/res -o $T/res/app.zip
aapt2 link -o $T/resources.ap_ -I $FW --manifest src/main/AndroidManifest.xml -A src/main/assets \
  --java $T/generated-sources/r --custom-package com.chubao.hi --extra-packages "$packages" \
  --auto-add-overlay $libs -R $T/res/app.zip
