#!/usr/bin/env bash
set -e
npm ci
rm -rf target
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
cap=node_modules/@capacitor/android/capacitor/src/main
res="-S src/main/res -S $cap/res"
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -q $a -d $d
  mv $d/classes.jar $d.jar
  v=$d/res/values/values.xml
  [ -f $v ] || continue
  sed -i 's/<id name=/<item type="id" name=/' $v
  res+=" -S $d/res"
  pkgs+=:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -d'"' -f2)
done
aapt package -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets -A $cap/assets \
  -I target/lib/android-all-*.jar -J target -F target/app.apk --custom-package com.getcapacitor.android --extra-packages $pkgs
javac -d target/classes -cp 'target/lib/*' $(find src/*/java $cap/java target -name '*.java')
java -cp 'target/classes:src/test/resources:target/lib/*' org.junit.runner.JUnitCore hu.garbemex.app.MainActivityTest
