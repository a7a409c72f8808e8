# Builds the app in target/, runs its test and starts it under Robolectric.
set -e
command -v aapt >/dev/null || { apt-get update; apt-get install -y aapt; }
mkdir -p target/gen target/aar && cd target
printf '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>%s</dependencies></project>' "$(printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar androidx.webkit webkit 1.4.0 aar org.apache.cordova framework 10.1.1 aar org.robolectric android-all 14-robolectric-10818077 jar org.robolectric robolectric 4.18.1 jar junit junit 4.13.2 jar)" >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
npm pack -q @capacitor/android@4.8.2 | xargs tar xzf
for a in lib/*.aar; do unzip -qo $a -d aar/$(basename $a .aar); done
sed -i 's/<id name=/<item type="id" name=/' aar/*/res/values/values.xml
c=package/capacitor/src/main
# aapt writes R for Capacitor and each AAR, leaving the first commit's R the app's own
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -S $c/res $(printf -- '-S %s ' aar/*/res) -I lib/android-all-*.jar -A ../src/main/assets -A $c/assets -F app.ap_ -J gen --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' aar/*/AndroidManifest.xml | paste -sd:)
p=$(echo lib/*.jar aar/*/classes.jar | tr ' ' :)
javac -d classes -cp $p $(find ../src $c/java gen -name '*.java')
java -cp $p:classes:../src/test/resources org.junit.runner.JUnitCore id.zenbetor.pos.MainActivityTest
